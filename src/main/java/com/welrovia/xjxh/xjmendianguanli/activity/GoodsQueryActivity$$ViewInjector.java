/*
 * Binds the views of a GoodsQueryActivity layout to the activity's fields and routes clicks on
 * some of them to one handler. inject looks up each view id in source through the ButterKnife
 * Finder, casts it to the field's type and stores it on target. For 13 of the views it also
 * attaches a click listener that calls target.onViewClicked between NBSActionInstrumentation enter
 * and exit calls. reset sets every field that inject assigns back to null, so inject has to run
 * again before those fields are used.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.customview.ListViewForScrollView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Has no state of its own: each method works only on the target and source it is given, so several
 * activities can be bound at the same time.
 */
public class GoodsQueryActivity$$ViewInjector {
  /**
   * Call this only after source already holds the inflated layout, because every lookup is
   * required. A missing id makes findRequiredView fail with an exception whose message includes
   * the quoted description, and any fields set before that point stay set. A view whose class
   * differs from the field's type fails at the cast. target is final so the anonymous listeners
   * below can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsQueryActivity target, Object source) {
    // Reused for each view that needs both a field and a listener, so the listener goes on the
    // same object that was just stored on target.
    View view;
    // The quoted text is used only in the error message when the id cannot be found. It does not
    // affect the lookup.
    target.tvTitlebarCenter = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'");
    target.ivTitlebarCenter = (ImageView) finder.findRequiredView(source, R.id.iv_titlebar_center, "field 'ivTitlebarCenter'");
    // A description that names both a field and a method marks a view that gets a listener as well
    // as a field assignment.
    view = finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = (ImageView) view;
    // Each clickable view gets its own listener instance, but all of them call the same method on
    // target.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        // this is the anonymous listener, not the activity, so the instrumentation is handed the
        // listener object together with the clicked view.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // The clicked view p0 is passed on unchanged, so onViewClicked has to tell the 13 sources
        // apart by the view or its id.
        target.onViewClicked(p0);
        // Runs after onViewClicked returns, so the enter and exit calls bracket the whole handler.
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views with no handler are simply looked up, cast and stored, with no listener.
    target.tvTitlebarLeftRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left_right, "field 'tvTitlebarLeftRight'");
    view = finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight' and method 'onViewClicked'");
    target.ivTitlebarRight = (ImageView) view;
    // Same pattern as the left title-bar icon: the field is assigned first, then the listener is
    // attached to that same view.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_titlebar_right_left, "field 'ivTitlebarRightLeft' and method 'onViewClicked'");
    target.ivTitlebarRightLeft = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitlebarLeft = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
    target.tvTitlebarRight = (TextView) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
    // Stored as a plain View with no cast, so any view class under this id is accepted.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebar = (RelativeLayout) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    target.tvInfo = (TextView) finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    // The clickable text views use the same listener pattern as the image and button views. The
    // field type only has to match the layout element's class.
    view = finder.findRequiredView(source, R.id.tv_bar_code_query, "field 'tvBarCodeQuery' and method 'onViewClicked'");
    target.tvBarCodeQuery = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fuzzy_query, "field 'tvFuzzyQuery' and method 'onViewClicked'");
    target.tvFuzzyQuery = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // This button and the text view above share onViewClicked, so a change to one branch of that
    // handler can affect every view wired here.
    view = finder.findRequiredView(source, R.id.btn_bar_code_query, "field 'btnBarCodeQuery' and method 'onViewClicked'");
    target.btnBarCodeQuery = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Text input fields are only bound here. No text or input listeners are attached, so any
    // reading of their content happens in the activity's own code.
    target.etBarCode = (EditText) finder.findRequiredView(source, R.id.et_bar_code, "field 'etBarCode'");
    target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvIsbn = (TextView) finder.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvBottle = (TextView) finder.findRequiredView(source, R.id.tv_bottle, "field 'tvBottle'");
    target.tvHeadquartersInventory = (TextView) finder.findRequiredView(source, R.id.tv_headquarters_inventory, "field 'tvHeadquartersInventory'");
    // Cast to the project's ListViewForScrollView, so the layout has to declare that custom class
    // and not a plain ListView.
    target.lvInventoryDistribution = (ListViewForScrollView) finder.findRequiredView(source, R.id.lv_inventory_distribution, "field 'lvInventoryDistribution'");
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
    // Cast to the androidx NestedScrollView class, so the layout has to use that same class for
    // this id.
    target.scrollView = (NestedScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    // Both the minus and add icons are routed to the same handler as every other clickable view
    // here.
    view = finder.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onViewClicked'");
    target.ivMinus = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvAddNumber = (TextView) finder.findRequiredView(source, R.id.tv_add_number, "field 'tvAddNumber'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // This button follows the same pattern as the others: the field is stored first, then the
    // shared listener is attached.
    view = finder.findRequiredView(source, R.id.btn_add_to_shoppingcar, "field 'btnAddToShoppingcar' and method 'onViewClicked'");
    target.btnAddToShoppingcar = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rl = (RelativeLayout) finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.llBarCodeQuery = (LinearLayout) finder.findRequiredView(source, R.id.ll_bar_code_query, "field 'llBarCodeQuery'");
    target.etBookname = (EditText) finder.findRequiredView(source, R.id.et_bookname, "field 'etBookname'");
    target.etBottle = (EditText) finder.findRequiredView(source, R.id.et_bottle, "field 'etBottle'");
    target.etAuthor = (EditText) finder.findRequiredView(source, R.id.et_author, "field 'etAuthor'");
    // The last button in this group is also sent to onViewClicked. No separate handler exists for
    // any single view.
    view = finder.findRequiredView(source, R.id.btn_fuzzy_query, "field 'btnFuzzyQuery' and method 'onViewClicked'");
    target.btnFuzzyQuery = (Button) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.llFuzzyQuery = (LinearLayout) finder.findRequiredView(source, R.id.ll_fuzzy_query, "field 'llFuzzyQuery'");
    target.llBfwz = (LinearLayout) finder.findRequiredView(source, R.id.ll_bfwz, "field 'llBfwz'");
    target.lvInventoryBfwz = (ListViewForScrollView) finder.findRequiredView(source, R.id.lv_inventory_bfwz, "field 'lvInventoryBfwz'");
    // From here on, fields are named in underscore style. The layout ids match these names, so
    // renaming one side needs the other renamed too.
    target.tv_goods_number = (TextView) finder.findRequiredView(source, R.id.tv_goods_number, "field 'tv_goods_number'");
    target.tv_host_number = (TextView) finder.findRequiredView(source, R.id.tv_host_number, "field 'tv_host_number'");
    target.tv_inventory_number = (TextView) finder.findRequiredView(source, R.id.tv_inventory_number, "field 'tv_inventory_number'");
    target.txt_put_date = (TextView) finder.findRequiredView(source, R.id.txt_put_date, "field 'txt_put_date'");
    target.img_nabla_tranlate = (ImageView) finder.findRequiredView(source, R.id.img_nabla_tranlate, "field 'img_nabla_tranlate'");
    target.ll_nabla_tranlate = (LinearLayout) finder.findRequiredView(source, R.id.ll_nabla_tranlate, "field 'll_nabla_tranlate'");
    target.ll_put_menu = (LinearLayout) finder.findRequiredView(source, R.id.ll_put_menu, "field 'll_put_menu'");
    target.ll_list_put_data = (LinearLayout) finder.findRequiredView(source, R.id.ll_list_put_data, "field 'll_list_put_data'");
    // Like target.view, this one is stored as a plain View with no cast.
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tv_finance_type = (TextView) finder.findRequiredView(source, R.id.tv_finance_type, "field 'tv_finance_type'");
    target.tv_marteking_type = (TextView) finder.findRequiredView(source, R.id.tv_marteking_type, "field 'tv_marteking_type'");
    target.txt_content_info = (TextView) finder.findRequiredView(source, R.id.txt_content_info, "field 'txt_content_info'");
    target.txt_sale_history = (TextView) finder.findRequiredView(source, R.id.txt_sale_history, "field 'txt_sale_history'");
    target.txt_purchase_history = (TextView) finder.findRequiredView(source, R.id.txt_purchase_history, "field 'txt_purchase_history'");
    target.txt_purorder_history = (TextView) finder.findRequiredView(source, R.id.txt_purorder_history, "field 'txt_purorder_history'");
    target.ll_list_type_data = (LinearLayout) finder.findRequiredView(source, R.id.ll_list_type_data, "field 'll_list_type_data'");
    target.txt_number_date = (TextView) finder.findRequiredView(source, R.id.txt_number_date, "field 'txt_number_date'");
    target.txt_type_status = (TextView) finder.findRequiredView(source, R.id.txt_type_status, "field 'txt_type_status'");
    target.txt_num_discount = (TextView) finder.findRequiredView(source, R.id.txt_num_discount, "field 'txt_num_discount'");
    target.txt_symbol = (TextView) finder.findRequiredView(source, R.id.txt_symbol, "field 'txt_symbol'");
    // These four RecyclerView lookups only bind the views. No adapter or layout manager is set
    // here.
    target.rl_sale_history = (RecyclerView) finder.findRequiredView(source, R.id.rl_sale_history, "field 'rl_sale_history'");
    target.rl_purchase_history = (RecyclerView) finder.findRequiredView(source, R.id.rl_purchase_history, "field 'rl_purchase_history'");
    target.rl_purorder_history = (RecyclerView) finder.findRequiredView(source, R.id.rl_purorder_history, "field 'rl_purorder_history'");
    target.rl_buy_history = (RecyclerView) finder.findRequiredView(source, R.id.rl_buy_history, "field 'rl_buy_history'");
    // SmartRefreshLayout comes from an external library. The layout must use that class for this
    // id, or the cast fails.
    target.sml_history = (SmartRefreshLayout) finder.findRequiredView(source, R.id.sml_history, "field 'sml_history'");
    target.txt_buy_history = (TextView) finder.findRequiredView(source, R.id.txt_buy_history, "field 'txt_buy_history'");
    // This text view and tv_pici below are the last two views that get listeners. Like the others,
    // they call onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_kucun, "field 'tv_kucun' and method 'onViewClicked'");
    target.tv_kucun = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.ll_kucun_top = (LinearLayout) finder.findRequiredView(source, R.id.ll_kucun_top, "field 'll_kucun_top'");
    view = finder.findRequiredView(source, R.id.tv_pici, "field 'tv_pici' and method 'onViewClicked'");
    target.tv_pici = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The remaining lookups bind containers and labels with no listeners. They finish the sequence
    // that reset mirrors field by field.
    target.ll_pici_top = (LinearLayout) finder.findRequiredView(source, R.id.ll_pici_top, "field 'll_pici_top'");
    target.ll_kucun_list = (LinearLayout) finder.findRequiredView(source, R.id.ll_kucun_list, "field 'll_kucun_list'");
    target.ll_pici_list = (LinearLayout) finder.findRequiredView(source, R.id.ll_pici_list, "field 'll_pici_list'");
    target.lv_pici = (ListViewForScrollView) finder.findRequiredView(source, R.id.lv_pici, "field 'lv_pici'");
    target.tv_author = (TextView) finder.findRequiredView(source, R.id.tv_author, "field 'tv_author'");
    target.tv_cbny = (TextView) finder.findRequiredView(source, R.id.tv_cbny, "field 'tv_cbny'");
    target.tv_yssj = (TextView) finder.findRequiredView(source, R.id.tv_yssj, "field 'tv_yssj'");
    target.tv_vipprice = (TextView) finder.findRequiredView(source, R.id.tv_vipprice, "field 'tv_vipprice'");
    target.ll_hui_yuan = (LinearLayout) finder.findRequiredView(source, R.id.ll_hui_yuan, "field 'll_hui_yuan'");
    target.tv_youhui_price = (TextView) finder.findRequiredView(source, R.id.tv_youhui_price, "field 'tv_youhui_price'");
    target.ll_you_hui = (LinearLayout) finder.findRequiredView(source, R.id.ll_you_hui, "field 'll_you_hui'");
    target.tv_zhe_kou = (TextView) finder.findRequiredView(source, R.id.tv_zhe_kou, "field 'tv_zhe_kou'");
    // The last required lookup. Only if every lookup above succeeds does inject return with all
    // fields set.
    target.ll_zhe_kou = (LinearLayout) finder.findRequiredView(source, R.id.ll_zhe_kou, "field 'll_zhe_kou'");
  }

  /**
   * Clears only fields on target. The click listeners attached in inject stay on their views, and
   * reset makes no calls on those views.
   */
  public static void reset(GoodsQueryActivity target) {
    // The fields are nulled in the same order inject assigns them, which makes it easy to check
    // that each binding has a matching clear. A field added to inject needs a line here as well.
    target.tvTitlebarCenter = null;
    target.ivTitlebarCenter = null;
    target.ivTitlebarLeft = null;
    target.tvTitlebarLeftRight = null;
    target.ivTitlebarRight = null;
    target.ivTitlebarRightLeft = null;
    target.tvTitlebarLeft = null;
    target.tvTitlebarRight = null;
    // target.view and target.view1 are plain View fields and are cleared the same way as the typed
    // ones.
    target.view = null;
    target.titlebar = null;
    target.tvInfo = null;
    target.tvBarCodeQuery = null;
    target.tvFuzzyQuery = null;
    target.btnBarCodeQuery = null;
    target.ivScan = null;
    target.etBarCode = null;
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvIsbn = null;
    target.tvPrice = null;
    target.tvBottle = null;
    target.tvHeadquartersInventory = null;
    target.lvInventoryDistribution = null;
    target.ll = null;
    target.scrollView = null;
    target.ivMinus = null;
    target.tvAddNumber = null;
    target.ivAdd = null;
    target.btnAddToShoppingcar = null;
    target.rl = null;
    target.llBarCodeQuery = null;
    target.etBookname = null;
    target.etBottle = null;
    target.etAuthor = null;
    target.btnFuzzyQuery = null;
    target.llFuzzyQuery = null;
    target.llBfwz = null;
    target.lvInventoryBfwz = null;
    target.tv_goods_number = null;
    target.tv_host_number = null;
    target.tv_inventory_number = null;
    target.txt_put_date = null;
    target.img_nabla_tranlate = null;
    target.ll_nabla_tranlate = null;
    target.ll_put_menu = null;
    target.ll_list_put_data = null;
    target.view1 = null;
    target.tv_finance_type = null;
    target.tv_marteking_type = null;
    target.txt_content_info = null;
    target.txt_sale_history = null;
    target.txt_purchase_history = null;
    target.txt_purorder_history = null;
    target.ll_list_type_data = null;
    target.txt_number_date = null;
    target.txt_type_status = null;
    target.txt_num_discount = null;
    target.txt_symbol = null;
    // The RecyclerView and SmartRefreshLayout fields are cleared by reference only. Their adapters
    // and state stay on the views.
    target.rl_sale_history = null;
    target.rl_purchase_history = null;
    target.rl_purorder_history = null;
    target.rl_buy_history = null;
    target.sml_history = null;
    target.txt_buy_history = null;
    target.tv_kucun = null;
    target.ll_kucun_top = null;
    target.tv_pici = null;
    target.ll_pici_top = null;
    target.ll_kucun_list = null;
    target.ll_pici_list = null;
    target.lv_pici = null;
    target.tv_author = null;
    target.tv_cbny = null;
    target.tv_yssj = null;
    target.tv_vipprice = null;
    target.ll_hui_yuan = null;
    target.tv_youhui_price = null;
    target.ll_you_hui = null;
    target.tv_zhe_kou = null;
    // After this line no bound field is usable until inject runs again. Any access in between gets
    // a NullPointerException.
    target.ll_zhe_kou = null;
  }
}
