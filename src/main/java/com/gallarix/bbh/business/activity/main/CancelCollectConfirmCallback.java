/*
 * Answers the cancel-collection confirm dialog raised by SrcItemOpClickListener. Only a confirmed
 * dialog calls ActivityApi.deleteCollection with the item's id, and CancelCollectResultCallback
 * handles the reply. A declined dialog sends nothing.
 */
package com.gallarix.bbh.business.activity.main;

import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.api.ActivityApi;
import com.gallarix.bbh.business.vo.ActVO;

class CancelCollectConfirmCallback implements Msg.BackBotton {

    final SrcItemOpClickListener owner;
    private final ActVO act;

    CancelCollectConfirmCallback(SrcItemOpClickListener owner, ActVO act) {
        this.owner = owner;
        this.act = act;
    }

    @Override
    public void back(boolean ok) {
        if (ok) {
            ActivityApi.deleteCollection(act.id, new CancelCollectResultCallback(this, owner.activity.ctx));
        }
    }
}
