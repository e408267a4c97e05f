/*
 * Works like CancelCollectConfirmCallback, but for the delete button. A confirmed dialog sends
 * ArticleApi.deleteActById for the item's id, with DeleteResultCallback handling the reply;
 * declining sends no request.
 */
package com.gallarix.bbh.business.activity.main;

import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.api.ArticleApi;
import com.gallarix.bbh.business.vo.ActVO;

class DeleteConfirmCallback implements Msg.BackBotton {

    final SrcItemOpClickListener owner;
    private final ActVO act;

    DeleteConfirmCallback(SrcItemOpClickListener owner, ActVO act) {
        this.owner = owner;
        this.act = act;
    }

    @Override
    public void back(boolean ok) {
        if (ok) {
            ArticleApi.deleteActById(act.id, new DeleteResultCallback(this, owner.activity.ctx));
        }
    }
}
