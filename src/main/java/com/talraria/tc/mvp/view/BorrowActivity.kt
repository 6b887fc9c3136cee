/*
 * Shows a three-tab pager screen in which a tab strip is kept in step with a ViewPager, and each
 * page is its own EndFragment. initView fills the fragment list, builds the tab navigator and then
 * gives the pager its adapter. Both the navigator adapter and the pager adapter take their page
 * count from titles, so fragments must hold at least one entry per title. Tapping a tab title
 * moves the pager to that page, and ViewPagerHelper.bind moves the indicator when the user swipes.
 */
package com.talraria.tc.mvp.view

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.talraria.tc.R
import com.talraria.tc.common.CommonActivity
import com.talraria.tc.mvp.view.fragment.EndFragment
import kotlinx.android.synthetic.main.activity_borrow.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import com.talraria.tc.utils.SizeUtils

class BorrowActivity:CommonActivity() {
    override fun getLayoutId(): Int{
        return R.layout.activity_borrow
    }
    override fun getTitleBarId(): Int{
        return R.id.tb_borrow_title
    }
    lateinit var navigator: CommonNavigator
    /**
     * getItem reads this list by pager position, so it needs as many entries as titles has; with
     * fewer, getItem would index past the end.
     */
    var  fragments:ArrayList<Fragment> = arrayListOf<Fragment>()
    lateinit var pagerAdapter: FragmentStatePagerAdapter
    /**
     * The size of this array sets the tab count and the page count, and its order gives each tab's
     * label.
     */
    val titles:Array<String> = arrayOf( "代收款", "还款中","已结束")

    override fun initData() {

    }

    override fun initView() {
        // Three separate instances, one per title, are added before the adapter is attached so
        // every position has a fragment.
        fragments.add(EndFragment())
        fragments.add(EndFragment())
        fragments.add(EndFragment())
        initMagicIndicator();
        pagerAdapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
            override fun getCount(): Int {
                return titles.size
            }
            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        // With three pages, a limit of 2 keeps every page alive from any position; from page 0,
        // pages 1 and 2 are both within two steps.
        view_pager.offscreenPageLimit = 2
        view_pager.adapter = pagerAdapter
    }

    private fun initMagicIndicator() {
        navigator = CommonNavigator(this);
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                var view: SimplePagerTitleView = SimplePagerTitleView(context)
                view.normalColor = resources.getColor(R.color.color_333333)
                view.selectedColor = resources.getColor(R.color.color_FFC72B)
                view.text = titles[index]
                view.setOnClickListener {
                    view_pager.currentItem = index
                }
                return view
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                var indicator: LinePagerIndicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT;
                // The 3dp corner radius and, below, the 2dp line height are converted to pixels
                // for the current screen.
                indicator.roundRadius = SizeUtils.dip2pxFloat(3f);
                indicator.setColors( resources.getColor(R.color.colorPrimary))
                indicator.lineHeight = SizeUtils.dip2pxFloat(2f)
                return indicator;
            }

        }
        // Adjust mode spreads the tabs across the full width; with three titles, 3 <= 5 holds, so
        // it is on.
        navigator.isAdjustMode = titles.size <= 5
        magic_indicator.navigator = navigator;
        // Binding comes after the navigator is set so that pager scroll and selection events reach
        // this navigator.
        ViewPagerHelper.bind(magic_indicator, view_pager)
    }

}
