/*
 * Lists the products of a category next to a slide-out panel of subcategories. create takes a name
 * and id from the Intent; initView builds the list header and requests the subcategories of that
 * id, which arrive in ProTypeList. initData binds the paged product list to the product API for
 * the current id and starts a pull load. Choosing a subcategory replaces id, retitles the screen,
 * slides the panel back and reruns initData. offset records the panel position, and
 * PanelClickListener toggles it.
 */
package com.daltetia.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.mobile.news.proto.ApisFactory;
import com.mobile.news.proto.MAppNews;
import com.mobile.news.proto.apis.ApiMProductList;
import com.mobile.news.proto.apis.ApiProTypeList;
import com.daltetia.adapter.Style3Adapter;
import com.daltetia.dataformat.MDataFormatProduct;
import com.daltetia.tino.m93bb01eac60144fb84acac1ec139b4e2.R;
import com.daltetia.widget.panel.FootLoadingShow;
import com.daltetia.widget.panel.ListViewHead;

import java.util.List;

public class ProductListAct extends MActivity {

    private MPageListView mListView;
    LinearLayout leftlayout, rightlayout;
    private ListViewHead head;
    TextView alltxt;
    Animation animation;
    TextView title;
    ListView listview0;
    String name = "";
    String id = "";
    ImageView search_btn;
    String wuyong = "";

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.productlist_act);
        setId("ProductListAct");
        if (getIntent().getStringExtra("name") != null)
            name = getIntent().getStringExtra("name");

        if (getIntent().getStringExtra("id") != null)
            id = getIntent().getStringExtra("id");
        initView();
        initData();
    }

    void initView() {
        leftlayout = findViewById(R.id.leftlayout);
        rightlayout = findViewById(R.id.ringtlayout);
        listview0 = findViewById(R.id.listview0);
        alltxt = findViewById(R.id.all_txt);
        // alltxt and search_btn share one PanelClickListener, which tells them apart by the view
        // clicked.
        alltxt.setOnClickListener(new PanelClickListener());
        title = findViewById(R.id.title);
        search_btn = findViewById(R.id.search_btn);
        mListView = findViewById(R.id.listview);
        head = new ListViewHead(getContext());
        head.setDetail("产品列表");
        head.setTitle(name);
        mListView.addHeaderView(head);
        search_btn.setOnClickListener(new PanelClickListener());
        // With no name passed in, the title keeps the text set by the layout.
        if (!TextUtils.isEmpty(name)) title.setText(name);

        // Subcategories of the starting id are loaded only once; "ProTypeList" names the method
        // below that receives them.
        ApiProTypeList apiupdate = ApisFactory.getApiProTypeList();
        apiupdate.load(this, this, "ProTypeList", id);
    }

    public void ProTypeList(final MAppNews.MCateList data, Son son) {
        if (son.getError() == 0 && data != null) {
            final List<MAppNews.MCate> dataList = data.list;
            // If there is an error or the list is empty, the side list stays blank and the
            // category cannot be switched.
            if (dataList.size() > 0) {
                listview0.setAdapter(new Style3Adapter(this, dataList));
                listview0.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1,
                                            int position, long arg3) {
                        goRight();
                        // id must be replaced before initData runs, because initData reads id for
                        // the new request.
                        id = dataList.get(position).mid;
                        title.setText(dataList.get(position).typename);
                        head.setTitle(dataList.get(position).typename);
                        initData();
                    }
                });
            }
        }

    }

    /**
     * 初始化列表
     */
    void initData() {
        // Every call builds a fresh API object, formatter, pull view and footer, then pullLoad
        // reloads the list for the current id.
        ApiMProductList apiupdate = ApisFactory.getApiMProductList();
        apiupdate.get(this, this, "outInfoe", id, "", "", "");
        mListView.setDataFormat(new MDataFormatProduct());
        mListView.setPullView(new MpullView(getActivity()));
        mListView.setLoadView(new FootLoadingShow(getActivity()));
        mListView.setApiUpdate(apiupdate);
        mListView.pullLoad();
    }

    private TextView newstyle, popular, price, salesnumer;
    boolean pricedown = true;
    Double order = 5.0;

    /**
     * 0 means the panel is in place and -1 means it is shifted left; only goLeft and goRight
     * change it.
     */
    int offset = 0;

    void goLeft() {
        offset = -1;
        // The new margin moves leftlayout left by rightlayout's width, and the animation starts
        // that far to the right so the move looks continuous. With a width of 300, the margin
        // becomes -300 and the view is drawn from offset +300 to 0, i.e. on screen it slides from
        // 0 to -300.
        animation = new TranslateAnimation(rightlayout.getWidth(), 0, 0, 0);
        animation.setDuration(200);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                leftlayout.getWidth(), leftlayout.getHeight());
        param.setMargins(-rightlayout.getWidth(), 0, 0, 0);
        leftlayout.setLayoutParams(param);
        leftlayout.startAnimation(animation);
    }

    void goRight() {
        offset = 0;
        // This is the reverse of goLeft: the margin returns to 0 and the view is drawn from -300
        // to 0, so it slides back from its shifted spot. Widths are read when the method is called
        // and are 0 before layout, which gives no movement.
        animation = new TranslateAnimation(-rightlayout.getWidth(), 0, 0, 0);
        animation.setDuration(200);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                leftlayout.getWidth(), leftlayout.getHeight());
        param.setMargins(0, 0, 0, 0);
        leftlayout.setLayoutParams(param);
        leftlayout.startAnimation(animation);
    }

    public void goback(View v) {
        finish();
    }

    public class PanelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // search_btn toggles the panel between the two positions, while alltxt always returns
            // it to offset 0.
            if (v.equals(search_btn)) {
                if (offset == 0)
                    goLeft();
                else if (offset == -1)
                    goRight();
            } else if (v.equals(alltxt))
                goRight();
        }
    }
}
