/*
 * Asks CategoryInfoPresenter for the top categories, lists their names on the left and chooses the
 * first. Choosing a category checks its row, titles the page and asks for its children, which the
 * presenter returns to showCategoryChild for the right-hand list. The parents and children lists
 * hold the beans behind the rows in the same order, so a click's position indexes them directly. A
 * child click hands that child's id and name to HaimiMallActivity.showStore.
 */
package com.galmedex.tr897.haimimall.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.HaimiMallActivity;
import com.galmedex.tr897.haimimall.contract.CategoryContract;
import com.galmedex.tr897.haimimall.model.entity.category.CategoryChild;
import com.galmedex.tr897.haimimall.model.entity.category.CategoryParent;
import com.galmedex.tr897.haimimall.presenter.CategoryInfoPresenter;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.haimimall.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The mall's categories: the top level on the left, the chosen one's sub-categories on the right;
 * a sub-category shows its goods.
 */
public class NavCategoryFragment extends Fragment implements CategoryContract.View {

    // Bound by NavCategoryFragment_ViewBinding.
    ListView mListView;
    ListView lvGoodsCategoryChildList;
    TextView tvTitile;

    private final List<CategoryParent.MapListBean> parents = new ArrayList<>();
    private final List<CategoryParent.MapListBean> children = new ArrayList<>();
    private CategoryInfoPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nav_category, container, false);
        ButterKnife.bind(this, view);
        // Single-choice mode lets setItemChecked keep exactly one row checked, which
        // simple_list_item_activated_1 shows as highlighted.
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setOnItemClickListener((parent, item, position, id) -> choose(position));
        // The cast assumes the host is HaimiMallActivity. The position indexes children, so
        // children must match the adapter currently set on this list.
        lvGoodsCategoryChildList.setOnItemClickListener((parent, item, position, id) ->
                ((HaimiMallActivity) getActivity()).showStore(children.get(position).getId(), children.get(position).getCatName()));
        presenter = new CategoryInfoPresenter();
        presenter.init(this, getActivity());
        presenter.initCategoryParent(getActivity());
        return view;
    }

    private void choose(int position) {
        mListView.setItemChecked(position, true);
        tvTitile.setText(parents.get(position).getCatName());
        presenter.initCategoryChild(getActivity(), parents.get(position).getId());
    }

    @Override
    public void showCategoryParent(CategoryParent categoryParent) {
        // Cleared first, so a null or empty answer leaves an empty list rather than the old rows.
        // The adapter is then rebuilt from this list.
        parents.clear();
        if (categoryParent != null && ObjectUtils.notEmpty(categoryParent.getMapList())) {
            parents.addAll(categoryParent.getMapList());
        }
        mListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_activated_1, names(parents)));
        // Only a non-empty answer chooses row 0. Otherwise the right-hand list keeps whatever it
        // last showed.
        if (!parents.isEmpty()) {
            choose(0);
        }
    }

    @Override
    public void showCategoryChild(CategoryChild categoryChild, String parentId) {
        // Uses the same clear-then-fill as the parents, so a null or empty answer empties the
        // right-hand list.
        children.clear();
        if (categoryChild != null && ObjectUtils.notEmpty(categoryChild.getMapList())) {
            children.addAll(categoryChild.getMapList());
        }
        lvGoodsCategoryChildList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names(children)));
    }

    /**
     * The list type is the parent bean, and both lists hold that type, so one helper names both.
     */
    private static List<String> names(List<CategoryParent.MapListBean> categories) {
        List<String> names = new ArrayList<>();
        for (CategoryParent.MapListBean category : categories) {
            names.add(category.getCatName());
        }
        return names;
    }

    @Override
    public void error(String failed) {
        ToastUtil.showShortToast(getActivity(), failed);
    }

    @Override
    public void showFailed(String failed) {
        ToastUtil.showShortToast(getActivity(), failed);
    }

    @Override
    public void loading() {
    }

    @Override
    public void networkError() {
    }

    @Override
    public void initView() {
    }
}
