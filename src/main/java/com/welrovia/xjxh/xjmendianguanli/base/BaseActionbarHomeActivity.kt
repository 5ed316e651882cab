/*
 * A base screen that inflates a header row into base_title_ll and hands its events to abstract
 * hooks that subclasses implement. The header has four labels, four input fields, a scan icon and
 * two buttons. initView calls request() first, then inflates the header, stores the views in
 * fields, wires the listeners and attaches the autocomplete adapter to et1. A scanned code or a
 * confirm action both end in scanHttp with the text of et1. The screen is registered with EventBus
 * only between onResume and onPause.
 */
package com.welrovia.xjxh.xjmendianguanli.base

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.welrovia.xjxh.xjmendianguanli.R
import com.welrovia.xjxh.xjmendianguanli.activity.BaseQuickActivity
import com.welrovia.xjxh.xjmendianguanli.adapter.FilterAdapter
import kotlinx.android.synthetic.main.actionbar_home_view.*
import kotlinx.android.synthetic.main.base_title.*
import org.greenrobot.eventbus.EventBus

abstract class BaseActionbarHomeActivity: BaseQuickActivity() {
    var inflateHomeView:View?=null
    var acTvTag1:TextView?=null
    var acTvTag2:TextView?=null
    var acTvTag3:TextView?=null
    var acTvTag4:TextView?=null
    var etTag1:AutoCompleteTextView?=null
    var etTag2:EditText?=null
    var etTag3:EditText?=null
    var etTag4:EditText?=null
    var btnBrowse:Button?=null
    var btnConfirm:Button?=null
    /**
     * Set by onScanCode and run by onConfirm; while it is null, onConfirm does nothing.
     */
    private var scanCode:(() ->Unit)?=null
    var filterAdapter:FilterAdapter<String>?=null

    fun onScanCode(listener:()->Unit){
        this.scanCode = listener
    }

    fun onConfirm(){
        scanCode?.let {
            it.invoke()
        }

    }

    abstract fun request()

    override fun initView() {
        // request() runs before the header is inflated, so every view field below is still null
        // while it runs.
        request()
        // With attachToRoot true, the header is added to base_title_ll, so the findViewById calls
        // below can find its views.
        inflateHomeView = LayoutInflater.from(this).inflate(R.layout.actionbar_home_view,base_title_ll,true)
        acTvTag1 = findViewById(R.id.tv_tag_1)
        acTvTag2 = findViewById(R.id.tv_tag_2)
        acTvTag3 = findViewById(R.id.tv_tag_3)
        acTvTag4 = findViewById(R.id.tv_tag_4)
        etTag1 = findViewById(R.id.et1)
        etTag2 = findViewById(R.id.et2)
        etTag3 = findViewById(R.id.et3)
        etTag4 = findViewById(R.id.et4)
        btnBrowse = findViewById(R.id.btn_browse)
        btnConfirm = findViewById(R.id.btn_confirm)
        // The scan icon and the two buttons only forward their clicks to startScan, onClickLeft
        // and onClickRight.
        iv_scan.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                startScan()
            }

        })
        btn_browse.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                onClickLeft()
            }
        })
        btn_confirm.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                onClickRight()
            }
        })
        et1.setOnItemClickListener(object :AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onItemClick()
            }
        })
        et1.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Emptying et1 also clears et2 to et4. The s!! assumes the watcher is never given
                // a null Editable.
                if(s!!.isEmpty()){
                    et2.text.clear()
                    et3.text.clear()
                    et4.text.clear()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        initAutoAdapetr()
    }

    abstract fun onItemClick()
    abstract fun onClickLeft()
    abstract fun onClickRight()

    /**
     * This is the list behind filterAdapter, and it starts empty.
     */
    val arrays = ArrayList<String>()
    fun initAutoAdapetr(){
        filterAdapter =
            FilterAdapter<String>(
                this,
                R.layout.url_listitem,
                arrays
            )
        et1.setAdapter(filterAdapter)

    }

    abstract fun scanHttp(code:String)
    override fun getScanGoodsCode(code:String?){
        et1.setText(code)
        // Puts the cursor after the code, so "1234" gives position 4. A null code throws here, at
        // code!!, before scanHttp is called.
        et1.setSelection(if (code!!.isEmpty()) 0 else code.length)
        scanHttp(code)
    }

    /**
     * The focus flag is ignored: the current text of et1 is always sent to scanHttp.
     */
    override fun toConfirmIsFocusable(isFocusable: Boolean) {
        scanHttp(et1.text.toString())
    }

    /**
     * Fills the labels in order and blanks the rest: setTvTitleTxt("A", "B") leaves tag 3 and tag
     * 4 empty. Any value after the fourth is ignored.
     */
    fun setTvTitleTxt(vararg str:String){
        tv_tag_1.text = if(str.isNotEmpty()) str[0] else ""
        tv_tag_2.text = if(str.size>1) str[1] else ""
        tv_tag_3.text = if(str.size>2) str[2] else ""
        tv_tag_4.text = if(str.size>3) str[3] else ""
    }

    /**
     * Same pattern as setTvTitleTxt, applied to the hints of et1 to et4.
     */
    fun setEdHintTxt(vararg str: String){
        et1.hint = if(str.isNotEmpty()) str[0] else ""
        et2.hint = if(str.size>1) str[1] else ""
        et3.hint = if(str.size>2) str[2] else ""
        et4.hint = if(str.size>3) str[3] else ""
    }




    override fun getLayout() = R.layout.base_title

    /**
     * Registering here and unregistering in onPause limits event delivery to the time the screen
     * is resumed.
     */
    override fun onResume() {
        EventBus.getDefault().register(this)
        super.onResume()
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }
}
