/*
 * Feeds a RecyclerView a flat list that interleaves date headers with withdrawal rows. For each
 * Info, setItems parses the create time and opens a Group header whenever the day differs from the
 * last header. It then adds a Child row that carries the record's index into the shared Info list.
 * Binding picks the holder by the item's type constant. A row click uses the stored index to look
 * up the original Info and passes it to the listener. Headers are also collected in groupItems.
 */
package com.velvovel.android.cactus.activity.cashdraw.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.cashdraw.list.callback.CashDrawListItemClickListener;
import com.velvovel.android.cactus.activity.cashdraw.list.data.Info;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CashDrawListRecyclerViewAdapter extends RecyclerView.Adapter<CashDrawListRecyclerViewAdapter.ItemVH> {

    /**
     * The caller's list is kept, not copied, and setItems appends to it, so Child.position indexes
     * into this list.
     */
    private List<Info> infoArrayList;
    /**
     * View-type constants returned by getType; onCreateViewHolder and onBindViewHolder switch on
     * them.
     */
    public static final int TYPE_GROUP = 0x0A01;
    private Context mContext;
    private final int TYPE_CHILD = 0x0A02;
    private ArrayList<Item> mItems = new ArrayList<Item>();
    private ArrayList<Group> groupItems = new ArrayList<Group>();
    private CashDrawListItemClickListener mListener;
    /**
     * The last header created. It persists across setItems calls, so a later batch that continues
     * the same day adds rows under the existing header instead of repeating it.
     */
    private Group group = null;

    public CashDrawListRecyclerViewAdapter(List<Info> items, CashDrawListItemClickListener listener) {
        infoArrayList = items;
        mListener = listener;
    }

    @NonNull
    @Override
    public ItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVH vh = null;
        switch (viewType) {
            case TYPE_GROUP:
                View groupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_sticky, parent, false);
                vh = new GroupVH(groupView);
                break;
            case TYPE_CHILD:
                View childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_with_draw_list, parent, false);
                vh = new ChildVH(childView);
                break;

        }
        return vh;
    }


    @Override
    public void onBindViewHolder(@NonNull ItemVH holder, int position) {
        // mItems is the single source of positions, so getItemCount and getItemViewType agree with
        // what is bound here.
        Item item = mItems.get(position);
        switch (getItemViewType(position)) {
            case TYPE_GROUP:
                Group group = (Group) item;
                GroupVH groupVH = (GroupVH) holder;
                groupVH.withDrawTimeText.setText(group.withDrawTimeText);
                break;
            case TYPE_CHILD:
                Child child = (Child) item;
                ChildVH childVH = (ChildVH) holder;
                childVH.statusText.setText(child.statusText);
                childVH.cashDrawAmtText.setText(child.withDrawAmtText);
                childVH.withDrawTimeText.setText(child.withDrawTimeText);
                childVH.mView.setOnClickListener(v -> {
                    // child.position is read when the click happens, and it indexes the shared
                    // Info list, not mItems.
                    if (infoArrayList != null && infoArrayList.size() > 0) {
                        Info info = infoArrayList.get(child.position);
                        mListener.onCashDrawListItemClick(info);
                    }
                });
                break;
        }
    }

    public ArrayList<Item> getmItems() {
        return mItems;
    }

    public ArrayList<Group> getGroupItems() {
        return groupItems;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getType();
    }

    public List<Item> getItems() {
        return mItems;
    }

    public void setItems(List<Info> items) {
        // Header label pattern with day precision, so all rows from one calendar day share one
        // label.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        // Appended first so that size() below already includes this batch.
        this.infoArrayList.addAll(items);
        for (int i = 0, count = items.size(); i < count; i++) {
            String timeText = items.get(i).createTime;
            // The expected input runs date and time together with no space. A createTime in any
            // other layout throws ParseException, and that record gets no row.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
            try {
                String groupText = dateFormat.format(simpleDateFormat.parse(timeText));
                // Start a new date header whenever the day changes
                if (group == null || mItems.isEmpty() || !group.withDrawTimeText.equals(groupText)) {
                    group = new Group();
                    group.withDrawTimeText = groupText;
                    mItems.add(group);
                    groupItems.add(group);
                }
                Child child = new Child();
                child.statusText = items.get(i).withdrawStatusDesc;
                // Appends a fixed unit suffix to the raw amount string as given.
                child.withDrawAmtText = items.get(i).withdrawAmt + "元";
                child.withDrawTimeText = items.get(i).createTime;
                // Maps the row to its Info. With 10 records already stored and a batch of 3, size
                // is 13 after addAll, so the positions are 13 - 3 + 0..2, giving 10, 11 and 12.
                // Using i rather than a count of added rows keeps later indexes from shifting when
                // an unparsable record is skipped.
                child.position = infoArrayList.size() - count + i;
                mItems.add(child);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }


    public List<Info> getmValues() {
        return infoArrayList;
    }

    /**
     * Holder for a withdrawal row; mView is kept so binding can attach the row click listener to
     * the whole row.
     */
    public class ChildVH extends ItemVH {
        public final View mView;
        @BindView(R.id.status_text)
        TextView statusText;
        @BindView(R.id.cash_draw_amt_text)
        TextView cashDrawAmtText;
        @BindView(R.id.with_draw_time_text)
        TextView withDrawTimeText;

        private ChildVH(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }


        @Override
        public int getType() {
            return TYPE_CHILD;
        }
    }

    public class GroupVH extends ItemVH {
        public final View mView;
        @BindView(R.id.with_draw_time_text)
        TextView withDrawTimeText;

        public GroupVH(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }

        @Override
        public int getType() {
            return TYPE_GROUP;
        }
    }

    /**
     * Common base so onCreateViewHolder can return either holder type. The private constructor
     * limits subclasses to the holders nested in this adapter.
     */
    public abstract class ItemVH extends RecyclerView.ViewHolder {

        private ItemVH(View itemView) {
            super(itemView);
        }

        public abstract int getType();
    }

    /**
     * Header item holding the day label that setItems compares to decide whether a new header is
     * needed.
     */
    public class Group extends Item {
        private String withDrawTimeText;

        @Override
        public int getType() {
            return TYPE_GROUP;
        }
    }

    public class Child extends Item {
        String statusText;
        String withDrawAmtText;
        String withDrawTimeText;

        @Override
        public int getType() {
            return TYPE_CHILD;
        }
    }

    /**
     * Base of the flat list entries. getType returns one of the two type constants, and
     * getItemViewType passes it on to the RecyclerView.
     */
    public static abstract class Item {

        /**
         * For a Child, the index of its Info in the shared list; setItems sets it only on rows.
         */
        public int position;

        public abstract int getType();
    }

}
