/*
 * The host creates this fragment with newInstance and later drives it through refreshData and
 * loadMore; onCreateView reads the arguments, builds the grid and loads page one itself. load
 * sends the activity id, the tab's type and the page to the vote detail request. Page 1 replaces
 * the grid and sets the empty view, while later pages append. The page counter is the only state
 * the calls share, and a failed later page steps it back.
 */
package com.galmedex.tr897.activity.mainindex.activity.active;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.activity.active.adapter.VoteWorksAdapter;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.UserHelper;
import com.galmedex.tr897.net.model.VoteModel;
import com.galmedex.tr897.net.model.VoteTab;

import java.util.HashMap;
import java.util.Map;

/**
 * One works tab of a vote activity (hot or latest): the works the activity detail lists for the
 * tab's type, two to a row, paged by the host's pull to refresh and load more. Scrolling down
 * slides the host's floating buttons away, scrolling up brings them back.
 */
public class PhotoListFragment extends Fragment {

    private String activityId;
    private VoteTab tab;
    private VoteWorksAdapter adapter;
    private View tvEmpty;
    private int page = 1;

    /**
     * The tab goes into the arguments as a Serializable, so VoteTab must stay serializable.
     */
    public static PhotoListFragment newInstance(String activityId, VoteTab tab) {
        PhotoListFragment fragment = new PhotoListFragment();
        Bundle args = new Bundle();
        args.putString("activityId", activityId);
        args.putSerializable("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_list, container, false);
        // Arguments are read here, not in onCreate, so refreshData and loadMore work only once the
        // view exists; before that, tab is null.
        activityId = getArguments().getString("activityId");
        tab = (VoteTab) getArguments().getSerializable("tab");
        tvEmpty = view.findViewById(R.id.tv_empty);
        RecyclerView recyclerView = view.findViewById(R.id.rv_works);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new VoteWorksAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Other hosts get no sliding, and a zero dy changes nothing.
                if (!(getActivity() instanceof ActiveMomentsActivity)) return;
                if (dy > 0) {
                    ((ActiveMomentsActivity) getActivity()).slideDown();
                } else if (dy < 0) {
                    ((ActiveMomentsActivity) getActivity()).slideUp();
                }
            }
        });
        refreshData();
        return view;
    }

    public void refreshData() {
        page = 1;
        load();
    }

    public void loadMore() {
        page++;
        load();
    }

    private void load() {
        Map<String, String> params = new HashMap<>();
        params.put("activityId", activityId);
        params.put("type", String.valueOf(tab.type));
        params.put("page", String.valueOf(page));
        params.put("rows", "20");
        // Kept so a reply is applied as the page it asked for, not whatever page holds when it
        // arrives.
        final int requested = page;
        UserHelper.getVoteDetail(params, new DataSource.CallTypeBack<VoteModel>() {
            @Override
            public void onSuccess(VoteModel model) {
                // A reply that comes after the view is gone is dropped instead of touching
                // released views.
                if (adapter == null || getView() == null) return;
                if (model.domain != null) {
                    // The like flag is passed before the rows are set; a reply without a domain
                    // leaves the flag untouched.
                    adapter.setIsLikeMe(model.domain.isLikeMe);
                }
                if (requested == 1) {
                    adapter.setData(model.newList);
                    tvEmpty.setVisibility(model.newList == null || model.newList.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    adapter.addData(model.newList);
                }
            }

            @Override
            public void onMsg(int code, String msg) {
                // Only the counter is rolled back; a failed first page leaves the grid and the
                // empty view as they were.
                if (page > 1) {
                    page--;
                }
            }
        });
    }
}
