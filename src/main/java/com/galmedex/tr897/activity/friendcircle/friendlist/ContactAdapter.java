/*
 * Shows friends as a list grouped under letter headers. setData stores the list and calls
 * handleContact. handleContact turns each nickname into a pinyin key through Utils.getPingYin and
 * sorts the keys with ContactComparator. From them it builds resultList, a flat sequence of header
 * rows and friend rows, and characterList, the header labels in display order. The RecyclerView
 * callbacks read resultList by position, and getScrollPosition maps a header label to its row
 * index.
 */
package com.galmedex.tr897.activity.friendcircle.friendlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.data.ContactsListResult;
import com.galmedex.tr897.util.IntentUtils;
import com.lanriren.xlib.utils.GlideUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Header labels in the order they appear in resultList: letters A to Z, plus at most one #.
     */
    private List<String> characterList;
    /**
     * One pinyin key per friend, with duplicates kept. It is sorted before any rows are built.
     */
    private List<String> mContactList;
    private List<ContactsListResult.ResultBean> friendsList;
    /**
     * Null until the first setData, so getItemCount reports zero before then.
     */
    private List<Contact> resultList;

    public ContactAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        friendsList=new ArrayList<>();
    }

    /**
     * friendsList must be non-null. Both derived lists are rebuilt from scratch on every call.
     */
    public void setData(List<ContactsListResult.ResultBean> friendsList) {
        this.friendsList = friendsList;
        handleContact();
        notifyDataSetChanged();
    }

    /**
     * 处理联系人数据
     */
    private void handleContact() {
        //用于联系人排序
        mContactList = new ArrayList<>();
        //用于解析姓名与拼音
        Map<String, List<ContactsListResult.ResultBean>> pinyinNameMap = new HashMap<>();
        for (int i = 0; i < friendsList.size(); i++) {
            String pyName = Utils.getPingYin(friendsList.get(i).getNickname());
            // Friends whose nicknames give the same pinyin share one key; their rows take them
            // in input order.
            List<ContactsListResult.ResultBean> sameName = pinyinNameMap.get(pyName);
            if (sameName == null) {
                sameName = new ArrayList<>();
                pinyinNameMap.put(pyName, sameName);
            }
            sameName.add(friendsList.get(i));
            mContactList.add(pyName);
        }
        //根据拼音字母进行排序
        Collections.sort(mContactList, new ContactComparator());
        //将联系人和分类索引放入最终结果数据
        resultList = new ArrayList<>();
        //存放索引字符
        characterList = new ArrayList<>();
        // The sort is stable and compares only the first character, so keys with the same initial
        // keep their input order, and all non-letter keys come after the letters. Example: keys
        // wang, 1ab, li sort to li, wang, 1ab, giving rows L, li, W, wang, #, 1ab.
        for (int i = 0; i < mContactList.size(); i++) {
            // Every key needs at least one character, because charAt(0) throws on an empty string.
            String pyName = mContactList.get(i);
            //当前记录姓名的拼音首字母
            String curStartCharacter = ("" + pyName.charAt(0)).toUpperCase(Locale.ENGLISH);
            //如果该首字母尚未出现，则作为新分段的开始
            if (!characterList.contains(curStartCharacter)) {
                //如果是ABCD
                if (curStartCharacter.hashCode() >= "A".hashCode() && curStartCharacter.hashCode() <= "Z".hashCode()) {
                    //添加字母分类
                    characterList.add(curStartCharacter);
                    resultList.add(new Contact(curStartCharacter, ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                } else {
                    //如果不是ABCD，则归类为#
                    if (!characterList.contains("#")) {
                        // Non-letter initials are never added to characterList themselves, so
                        // every such key reaches this branch and only the first one adds the #
                        // header.
                        characterList.add("#");
                        resultList.add(new Contact("#", ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                    }
                }
            }
            // The map always has a non-empty list for this key here, because each key in
            // mContactList was added together with one friend in that list.
            resultList.add(new Contact(pinyinNameMap.get(pyName).remove(0), ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the header ordinal gets a friend row.
        if (viewType == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            return new CharacterHolder(mLayoutInflater.inflate(R.layout.item_character, parent, false));
        }
        View itemView = mLayoutInflater.inflate(R.layout.item_contact, parent, false);
        // Friend rows get a fixed height of 126 times the factor from DisplayUtil.getRateHei,
        // truncated to int, which replaces the height given by the layout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (126 * DisplayUtil.getRateHei(parent.getContext())));
        itemView.setLayoutParams(params);
        return new ContactHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CharacterHolder) {
            //索引
            CharacterHolder characterHolder = (CharacterHolder) holder;
            characterHolder.mTextView.setText(resultList.get(position).getmName());
        } else if (holder instanceof ContactHolder) {
            ContactHolder contactHolder = (ContactHolder) holder;
            ContactsListResult.ResultBean curContact = resultList.get(position).getFriends();
            contactHolder.tvName.setText(curContact.getNickname());
            contactHolder.tvContent.setText(curContact.getWhatIsUp());
            GlideUtils.loadCircleHead(mContext, curContact.getHeadPic(), contactHolder.ivHead, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
            // Each bind replaces the click listener, so a click opens the friend now at this
            // position, passing the user id as a string and the VIP flag.
            holder.itemView.setOnClickListener(v -> {
                IntentUtils.toHostAllDynamicActivity(mContext, String.valueOf(curContact.getUserId()),curContact.getIsVip());
            });
        }
    }

    public class ContactHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.layout_attention)
        AutoLinearLayout layoutAttention;
        @BindView(R.id.ll_care)
        AutoLinearLayout llCare;
        @BindView(R.id.layout_cancel)
        AutoLinearLayout layoutCancel;
        @BindView(R.id.layout_attent)
        AutoLinearLayout layoutAttent;


        ContactHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CharacterHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        CharacterHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.character);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The stored ordinal matches the ordinal check in onCreateViewHolder.
        return resultList.get(position).getmType();
    }

    @Override
    public int getItemCount() {
        return resultList == null ? 0 : resultList.size();
    }

    /**
     * Returns the index of the header row labelled character, or -1 if no section has that label.
     * Call it only after setData, since characterList is null before then. Example: with rows L,
     * li, W, wang, asking for W returns 2.
     */
    public int getScrollPosition(String character) {
        if (characterList.contains(character)) {
            for (int i = 0; i < resultList.size(); i++) {
                // 联系人条目没有索引名，按索引字符比较
                if (character.equals(resultList.get(i).getmName())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Row types are compared by ordinal, so the declaration order fixes 0 for headers and 1 for
     * friends.
     */
    public enum ITEM_TYPE {
        //分类字母
        ITEM_TYPE_CHARACTER,
        //联系人
        ITEM_TYPE_CONTACT
    }

}
