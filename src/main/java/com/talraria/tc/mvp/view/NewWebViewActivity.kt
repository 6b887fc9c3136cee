/*
 * Loads the page named by the "url" intent extra into an AgentWeb view that fills container. It
 * also hands key presses and the pause, resume and destroy callbacks to that view. initData
 * creates mAgentWeb; until then the lifecycle methods do nothing, because they use safe calls.
 */
package com.talraria.tc.mvp.view

import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.talraria.tc.R
import com.talraria.tc.common.CommonActivity
import kotlinx.android.synthetic.main.activity_new_web_view.*

class NewWebViewActivity : CommonActivity() {
    override fun getLayoutId(): Int{
        return R.layout.activity_new_web_view
    }
    override fun getTitleBarId(): Int{
        return R.id.tb_web_title
    }

    override fun initData() {
        var url = intent.getStringExtra("url")
        // The layout params must match the parent's type, so LinearLayout params are used here.
        mAgentWeb = AgentWeb.with(this)// 传入Activity
            .setAgentWebParent(container,LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))// 传入AgentWeb的父控件 如果父控件为 RelativeLayout ，那么第二参数需要传入 RelativeLayout.LayoutParams
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun initView() {

    }
    var mAgentWeb: AgentWeb? = null
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A key event that AgentWeb handles is consumed here; any other key event goes to the
        // activity's default handling.
        return if (mAgentWeb?.handleKeyEvent(keyCode, event)!!) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // The web view is paused before the activity's own pause runs, and it is torn down before
        // the activity is destroyed.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }
    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
}
