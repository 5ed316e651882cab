/*
 * Shows a passed list of ListDataBean rows under a passed title and returns the index of the
 * tapped row. getInstance puts the list and title in the intent and starts this screen for result
 * 102. onCreate reads them back, fills the title bar, and hands both to ListAdapter, whose
 * row-click callback sets RESULT_OK with the index and closes the screen.
 */
package com.welrovia.xjxh.xjmendianguanli.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovia.xjxh.xjmendianguanli.R;
import com.welrovia.xjxh.xjmendianguanli.adapter.ListAdapter;
import com.welrovia.xjxh.xjmendianguanli.presenter.net.bean.ListDataBean;
import com.welrovia.xjxh.xjmendianguanli.util.ActivityCollectorUtil;
import com.welrovia.xjxh.xjmendianguanli.util.UserNewsUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * Browse list of the goods a scan found. Tapping a row returns its position under "position" to
 * the caller's request code 102 and closes this screen.
 */
public class ListActivity extends BaseActivity {

	public static void getInstance(Activity activity, LinkedList<ListDataBean> list, String title) {
		Intent intent = new Intent(activity, ListActivity.class);
		// A LinkedList is Serializable, so it travels as a Serializable extra and is read back as
		// a List.
		intent.putExtra("list", list);
		intent.putExtra("title", title);
		activity.startActivityForResult(intent, 102);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		String title = getIntent().getStringExtra("title");
		List<ListDataBean> list = (List<ListDataBean>) getIntent().getSerializableExtra("list");

		findViewById(R.id.iv_titlebar_left).setVisibility(View.VISIBLE);
		TextView tvTitlebarLeftRight = findViewById(R.id.tv_titlebar_left_right);
		tvTitlebarLeftRight.setVisibility(View.VISIBLE);
		tvTitlebarLeftRight.setText(title);
		ImageView ivTitlebarRightLeft = findViewById(R.id.iv_titlebar_right_left);
		ivTitlebarRightLeft.setVisibility(View.VISIBLE);
		findViewById(R.id.iv_titlebar_left).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back sets no result, so the caller gets RESULT_CANCELED and no position.
				finish();
			}
		});
		ivTitlebarRightLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes every screen held by ActivityCollectorUtil; the main menu removes itself
				// from that collector in its onCreate, so it stays open.
				ActivityCollectorUtil.finishAllActivity();
			}
		});
		TextView tvInfo = findViewById(R.id.tv_info);
		tvInfo.setVisibility(View.VISIBLE);
		TextView tv_version = findViewById(R.id.tv_version);
		tv_version.setVisibility(View.VISIBLE);
		UserNewsUtils.setString(tvInfo, tv_version);

		RecyclerView rv_content = findViewById(R.id.rv_content);
		rv_content.setLayoutManager(new LinearLayoutManager(this));
		// The title goes to the adapter as well as to the title bar.
		ListAdapter adapter = new ListAdapter(list, title);
		adapter.setOnItemClickcheck(new ListAdapter.onItemClickcheck() {
			@Override
			public void onItemClickcheck(int position) {
				Intent intent = new Intent();
				intent.putExtra("position", position);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		rv_content.setAdapter(adapter);
	}
}
