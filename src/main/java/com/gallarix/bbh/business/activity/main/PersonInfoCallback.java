/*
 * Fills a ShowPersonActitiy's profile header from the server reply. It parses "data" into an
 * OtherUserVO, then sets the background, avatar, name, signature, sex icon, the three counters and
 * the follow button. Image paths arrive relative and get Const.SERVER_SRC prepended before
 * loading. The parsed user is stored as the follow button's tag. A non-zero code only toasts the
 * message and leaves every view unchanged.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.velsalio.fw.C;
import com.velsalio.fw.Const;
import com.velsalio.fw.V;
import com.velsalio.fw.log.L;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.ui.img.ImageHelp;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.vo.OtherUserVO;
import com.gallarix.bbh.business.vo.UserVO;

import org.json.JSONObject;

/**
 * 显示用户信息回调处理
 */
class PersonInfoCallback extends BackAdapter {

    final ShowPersonActitiy activity;

    PersonInfoCallback(ShowPersonActitiy activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void deal(String result) throws Exception {
        JSONObject j = new JSONObject(result);
        if (j.getInt("code") == 0) {
            OtherUserVO user = C.fromJson(OtherUserVO.class, j.getString("data"));
            // Both an empty path and the literal "defaut" fall back to the bundled mine_bg image;
            // any other value is loaded from the server.
            if (C.isEmpty(user.backPath) || "defaut".equals(user.backPath)) {
                activity.bgImage.setImageResource(R.drawable.mine_bg);
            } else {
                ImageHelp.loadNetImg(activity.bgImage, Const.SERVER_SRC + user.backPath);
            }
            if (C.isNotEmpty(user.picPath)) {
                String avatarSrc = Const.SERVER_SRC + user.picPath;
                ImageHelp.loadNetImg(activity.avatar, avatarSrc);
                // The preview listener is only attached when a remote avatar exists; the default
                // avatar branch sets no listener.
                activity.avatar.setOnClickListener(new AvatarPreviewListener(this, avatarSrc));
            } else {
                activity.avatar.setImageResource(R.drawable.nav_touxiang);
            }
            // An empty name skips both the name view and the header title, so they keep their
            // current text.
            if (C.isNotEmpty(user.callName)) {
                activity.nameView.setText(user.callName);
                ((TextView) activity.findViewById(R.id.head_title)).setText(user.callName);
            }
            if (C.isNotEmpty(user.signature)) {
                activity.signView.setText(user.signature);
            }
            // Only sex "2" selects the girl icon; any other value, including null, shows the boy
            // icon.
            if ("2".equals(user.sex)) {
                activity.sexImage.setImageResource(R.drawable.home_girl);
            } else {
                activity.sexImage.setImageResource(R.drawable.home_boy);
            }
            // The counts are appended after a label prefix, e.g. followCount 12 gives "关注  12".
            activity.followView.setText("关注  " + user.followCount);
            activity.fansView.setText("粉丝  " + user.fansCount);
            activity.collectView.setText("收藏  " + user.collectionCount);
            UserVO u = V.getUserInfo(activity.ctx);
            L.e("ddddd", u.id + "------" + activity.userId + "-----" + u.id.equals(activity.userId));
            // The follow button is hidden when the logged-in user's id equals the profile's
            // userId, i.e. when viewing one's own page.
            activity.opView.setVisibility(u.id.equals(activity.userId) ? View.GONE : View.VISIBLE);
            // Only isFollowOther "1" means already followed and shows the cancel style and
            // followed icon; anything else shows the add-follow style.
            if ("1".equals(user.isFollowOther)) {
                activity.opView.setText("已关注");
                activity.opView.setBackgroundResource(R.drawable.gz_cancel_shap);
                Drawable drawable = activity.getResources().getDrawable(R.drawable.home_yiguanzhu);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                activity.opView.setCompoundDrawables(drawable, null, null, null);
            } else {
                activity.opView.setText("加关注");
                activity.opView.setBackgroundResource(R.drawable.gz_add_shap);
                Drawable drawable = activity.getResources().getDrawable(R.drawable.home_jiaguanzhu);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                activity.opView.setCompoundDrawables(drawable, null, null, null);
            }
            activity.opView.setTag(user);
        } else {
            Msg.showShortToast(activity.ctx, j.getString("message"));
        }
    }
}
