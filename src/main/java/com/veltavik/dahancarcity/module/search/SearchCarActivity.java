/*
 * Runs the car search screen: stored search history and a paged list of hot keywords appear as
 * tags, and typed text brings up a list of suggestions. onCreate creates a SearchPresenter with
 * this activity as its SearchView, requests the history and the first hot-keyword page, and wires
 * up the text field; the presenter answers through the show methods. Each way of choosing
 * (keyboard search, history tag, hot tag or suggestion) sets RESULT_OK and finishes. It returns
 * either a "keyword" extra or a suggestion's "type" and "baseId". The page field is shared by the
 * change button, the hot-keyword callback and the token callback.
 */
package com.veltavik.dahancarcity.module.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltavik.dahancarcity.R;
import com.veltavik.dahancarcity.adapter.LikeByContentAdapter;
import com.veltavik.dahancarcity.api.bean.HotKeywordBean;
import com.veltavik.dahancarcity.api.bean.LikeByContentBean;
import com.veltavik.dahancarcity.local.dao.SearchDao;
import com.veltavik.dahancarcity.local.model.SearchHistoryBean;
import com.veltavik.dahancarcity.module.base.BaseActivity;
import com.veltavik.dahancarcity.module.base.BasePresenter;
import com.veltavik.dahancarcity.utils.KeyBoardUtil;
import com.veltavik.dahancarcity.widget.OnBaseQuickItemChildMultiClickListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SearchCarActivity extends BaseActivity implements SearchView {


    @BindView(R.id.et_search_et)
    EditText etSearchEt;
    @BindView(R.id.rv_searchCar_history)
    RecyclerView rvSearchCarHistory;
    @BindView(R.id.tfl_searchCar_searchHistory)
    TagFlowLayout tflSearchCarSearchHistory;
    @BindView(R.id.tv_searchCar_delete)
    TextView tvSearchCarDelete;
    @BindView(R.id.tv_searchCar_view1)
    TextView tvSearchCarView1;
    @BindView(R.id.tfl_searchCar_guess)
    TagFlowLayout tflSearchCarGuess;
    @BindView(R.id.tv_searchCar_change)
    TextView tvSearchCarChange;
    @BindView(R.id.tv_searchCar_view2)
    TextView tvSearchCarView2;
    @BindView(R.id.rv_searchCar_likeByContent)
    RecyclerView rvSearchCarLikeByContent;
    @BindView(R.id.rl_searchCar_searchHistroy)
    RelativeLayout rlSearchCarSearchHistroy;

    private SearchPresenter searchPresenter;
    /**
     * Set in both tag-list callbacks and read by their adapters when tag views are created.
     */
    private LayoutInflater inflater;
    /**
     * Hot-keyword page to request next: it starts at 1, goes up on each change click and is reset
     * to 0 by showHotKeywordList when a short page arrives.
     */
    private int page = 1;
    @BindView(R.id.rl_searchCar_searchBar)
    RelativeLayout tflSearchCarSearchBar;
    @BindView(R.id.iv_base_back)
    ImageView ivBaseBack;
    /**
     * Created on the first suggestion result and reused after that; it stays null until then,
     * which onBackPressed checks.
     */
    private LikeByContentAdapter likeByContentAdapter;

    @Override
    protected void initViews() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_search_car;
    }


    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the presenter exists, because its callbacks write to them.
        ButterKnife.bind(this);
        searchPresenter = new SearchPresenter(this);
        searchPresenter.showSearchHistory();
        searchPresenter.showHotKeywordList(page);
        etSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke triggers a suggestion request while the
                // field has text.
                keywordSearch(s);
            }
        });
        etSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions are ignored, and false is returned in every case.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = etSearchEt.getText().toString();
                    // An empty keyword is not saved to history but is still returned to the
                    // caller.
                    if (keyword.length() > 0) {
                        searchPresenter.insertSearchHistory(keyword);
                    }
                    KeyBoardUtil.toggleKeyBoard(SearchCarActivity.this);
                    Intent intent = new Intent();
                    intent.putExtra("keyword", keyword);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                return false;
            }
        });
    }

    /**
     * Shows or hides the suggestion list from the current text. Empty text hides it without a
     * request; any other text shows it and asks the presenter for matches.
     */
    private void keywordSearch(Editable s) {
        String searchContent = s.toString();
        if (searchContent.length() <= 0) {
            rvSearchCarLikeByContent.setVisibility(View.GONE);
        } else {
            rvSearchCarLikeByContent.setVisibility(View.VISIBLE);
            searchPresenter.getLikeByContent(searchContent);
        }
    }

    @Override
    public void showSearchHistoryList(final List<SearchHistoryBean> beanList) {
        // A null or empty list hides the history section, but execution goes on to install the
        // listener and adapter below.
        if (beanList == null||beanList.size()<=0) {
            searchHisHidden();
        }
        inflater = LayoutInflater.from(this);
        tflSearchCarSearchHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes the list captured when this callback was set, which is the same
                // list the adapter was built from.
                SearchHistoryBean bean = beanList.get(position);
                Intent intent = new Intent();
                intent.putExtra("keyword", bean.getKeyword());
                setResult(RESULT_OK, intent);
                finish();
                return false;
            }
        });
        tflSearchCarSearchHistory.setAdapter(new TagAdapter(beanList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                SuperButton sb_bg = (SuperButton) inflater.inflate(R.layout.sb_search_car_bg, parent, false);
                String str = beanList.get(position).getKeyword();
                sb_bg.setText(str);
                return sb_bg;
            }
        });
    }

    @Override
    public void showHotKeywordList(final List<HotKeywordBean.DataBean.ItemsBean> beanList, int pageSize) {
        // A page shorter than pageSize is treated as the last one, so page becomes 0 and the next
        // change click raises it to 1, wrapping to the first page. For example, with pageSize 10,
        // page 3 returning 4 items sets page to 0, and the next click requests page 1.
        if (beanList.size() < pageSize) {
            page = 0;
        }
        inflater = LayoutInflater.from(this);
        tflSearchCarGuess.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                HotKeywordBean.DataBean.ItemsBean bean = beanList.get(position);
                Intent intent = new Intent();
                intent.putExtra("keyword", bean.getSearchContent());
                setResult(RESULT_OK, intent);
                finish();
                return false;
            }
        });
        tflSearchCarGuess.setAdapter(new TagAdapter(beanList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                SuperButton sb_bg = (SuperButton) inflater.inflate(R.layout.sb_search_car_bg, parent, false);
                String str = beanList.get(position).getSearchContent();
                sb_bg.setText(str);
                return sb_bg;
            }
        });
    }

    @Override
    public void getHotKeywordFailed() {

    }

    @Override
    public void showLikeByContent(List<LikeByContentBean.DataBean> beanList) {
        // The adapter is built once; later results replace its data, so the RecyclerView keeps the
        // same adapter.
        if (likeByContentAdapter == null) {
            likeByContentAdapter = new LikeByContentAdapter(R.layout.like_by_content, beanList);
            rvSearchCarLikeByContent.setAdapter(likeByContentAdapter);
        } else {
            likeByContentAdapter.replaceData(beanList);
        }
        // Set on every result, so each call replaces the previous listener.
        likeByContentAdapter.setOnItemChildClickListener(new OnBaseQuickItemChildMultiClickListener() {
            @Override
            public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only taps on the keyword child take effect. The suggestion's name goes into
                    // history, the keyboard is toggled, and the suggestion's type and baseId are
                    // returned instead of a keyword.
                    case R.id.stv_likeByContentItem_keyword:
                        LikeByContentBean.DataBean bean = (LikeByContentBean.DataBean) adapter.getItem(position);
                        searchPresenter.insertSearchHistory(bean.getName());
                        KeyBoardUtil.toggleKeyBoard(SearchCarActivity.this);
                        Intent intent = new Intent();
                        intent.putExtra("type", bean.getType());
                        intent.putExtra("baseId", bean.getBaseId());
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void getTokenSuccess(int action, String token) {
        // Action 1 restarts the hot keywords from page 1, and action 2 reruns the suggestion
        // search with the field's current text. Other values do nothing.
        if (action == 1) {
            page = 1;
            searchPresenter.showHotKeywordList(page);
        }
        if (action == 2) {
            keywordSearch(etSearchEt.getText());
        }
    }

    @Override
    public void onBackPressed() {
        // A back press first closes a visible, non-empty suggestion list; only a press with no
        // such list leaves the screen.
        if (rvSearchCarLikeByContent.getVisibility() == View.VISIBLE && likeByContentAdapter != null && likeByContentAdapter.getData().size() > 0) {
            rvSearchCarLikeByContent.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.tv_searchCar_delete, R.id.tv_searchCar_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_searchCar_delete:
                // The history is cleared directly through the SearchDao singleton, then reloaded
                // through the presenter, and its section is hidden.
                SearchDao.getInstance().clearSearchHistory();
                searchPresenter.showSearchHistory();
                searchHisHidden();
                break;
            case R.id.tv_searchCar_change:
                page++;
                searchPresenter.showHotKeywordList(page);
                break;
        }
    }

    private void searchHisHidden() {
        rlSearchCarSearchHistroy.setVisibility(View.GONE);
    }
}
