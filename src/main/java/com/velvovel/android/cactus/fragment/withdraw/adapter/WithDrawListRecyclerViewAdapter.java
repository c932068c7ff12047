/*
 * Shows a withdrawal history as one flat list in which a date header row comes before the rows for
 * that day's entries. setItems appends raw Info records to infoArrayList and turns each into
 * display items in mItems, adding a Group whenever the formatted day changes. getItemViewType,
 * onCreateViewHolder and onBindViewHolder then read mItems by position. A tapped child row looks
 * up its record in infoArrayList through its stored index and passes it to the listener.
 */
package com.velvovel.android.cactus.fragment.withdraw.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.fragment.withdraw.WithDrawListFragment;
import com.velvovel.android.cactus.model.withdraw.Info;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * withdraw list adapter
 */
public class WithDrawListRecyclerViewAdapter extends RecyclerView.Adapter<WithDrawListRecyclerViewAdapter.ItemVH> {

    /**
     * Holds every raw record passed in, in arrival order. Child rows index into it and setItems
     * appends to it, so it must be a mutable, non-null list.
     */
    private List<Info> infoArrayList;
    private final WithDrawListFragment.WithDrawListFragmentInteractionListener mListener;
    private Context mContext;
    public static final int TYPE_GROUP = Item.TYPE_GROUP;
    private final int TYPE_CHILD = Item.TYPE_CHILD;
    /**
     * Display rows in list order, mixing Group and Child items; its size is the item count.
     */
    private ArrayList<Item> mItems = new ArrayList<>();
    /**
     * Only the header items, in the same order they have in mItems.
     */
    private ArrayList<Group> groupItems = new ArrayList<>();
    /**
     * The last header created. It is kept across setItems calls, so a new page whose first day
     * matches the previous page's last day continues under the existing header.
     */
    private Group group = null;

    public WithDrawListRecyclerViewAdapter(List<Info> items, WithDrawListFragment.WithDrawListFragmentInteractionListener listener) {
        infoArrayList = items;
        mListener = listener;
    }

    @Override
    @NonNull
    public ItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVH itemVH = null;
        View view = null;
        // getItemViewType returns the type of a Group or Child item, so in practice only these two
        // cases occur.
        switch (viewType) {

            case TYPE_GROUP:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_time_sticky, parent, false);
                itemVH = new GroupVH(view);

                break;
            case TYPE_CHILD:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_with_draw_list, parent, false);
                itemVH = new ChildVH(view);

                break;
            default:
                break;
        }

        return itemVH;
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemVH holder, int position) {

        Item item = mItems.get(position);

        // The type comes from the same item, so the casts below match the holder that was created
        // for that type.
        int viewtype = getItemViewType(position);
        switch (viewtype) {

            case TYPE_GROUP:
                Group group = (Group) item;
                GroupVH groupVH = (GroupVH) holder;
                groupVH.withDrawTimeText.setText(group.withDrawTimeText);
                break;
            case TYPE_CHILD:
                final Child c = (Child) item;
                ChildVH childVH = (ChildVH) holder;
                childVH.statusText.setText(c.statusText);
                childVH.cashDrawAmtText.setText(c.withDrawAmtText);
                childVH.withDrawTimeText.setText(c.withDrawTimeText);
                childVH.mView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The list is checked when the row is tapped, not when it is bound. c is
                        // final, so each listener keeps its own row's index.
                        if (null != infoArrayList && infoArrayList.size() > 0) {
                            // c.position is the index the row's entry has within infoArrayList.
                            Info info = infoArrayList.get(c.position);
                            mListener.onWithDrawListFragmentInteraction(info, holder);
                        }
                    }
                });
                break;
            default:
                break;
        }


    }

    public ArrayList<Item> getmItems() {
        return mItems;
    }

    public ArrayList<Group> getGroupItems() {
        return groupItems;
    }

    public void setItems(List<Info> items) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        // Counts the records already held. A new record at index i in items lands at offset + i,
        // so offset 3 with two new records gives positions 3 and 4.
        final int offset = infoArrayList.size();
        infoArrayList.addAll(items);
        final int size = items.size();
        for (int i = 0; i < size; i++) {
            String time = items.get(i).createTime;
            try {
                String timestr = time;
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
                // Parses createTime, whose date and time have no separator between them, and
                // reformats it as a day-only string so entries from the same day share one header.
                timestr = sdf.format(format2.parse(timestr));
                // start a new date header whenever the day changes
                if (null == group || !group.withDrawTimeText.equals(timestr)) {
                    group = new Group();
                    group.withDrawTimeText = timestr;
                    // Records on days A, A, B produce Group, Child, Child, Group, Child in mItems.
                    mItems.add(group);
                    groupItems.add(group);
                }

                Child child = new Child();
                child.statusText = items.get(i).withdrawStatusDesc;
                child.withDrawAmtText = items.get(i).withdrawAmt + "元";
                child.withDrawTimeText = items.get(i).createTime;
                // addAll above already appended every record, so skipping an unparsable entry does
                // not shift the indexes of later ones.
                child.position = offset + i;
                mItems.add(child);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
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

    public List<Info> getmValues() {
        return infoArrayList;
    }

    public abstract class ItemVH extends RecyclerView.ViewHolder {
        public ItemVH(View itemView) {
            super(itemView);
        }

        public abstract int getType();
    }

    /**
     * Base for display rows; getType separates headers from children when a view type is chosen.
     */
    public abstract static class Item {
        public static final int TYPE_GROUP = 2561;
        /**
         * TYPE_CHILD is 2562, one above TYPE_GROUP, which keeps the two view types distinct.
         */
        public static final int TYPE_CHILD = TYPE_GROUP + 1;
        /**
         * For a Child, the index of its entry within infoArrayList; Group leaves this at 0.
         */
        public int position;

        public abstract int getType();
    }

    public class Group extends Item {
        public String withDrawTimeText;

        @Override
        public int getType() {
            return Item.TYPE_GROUP;
        }
    }

    public class Child extends Item {
        String statusText;
        String withDrawTimeText;
        String withDrawAmtText;


        @Override
        public int getType() {
            return Item.TYPE_CHILD;
        }


    }

    /**
     * Holder for a record row. mView is kept so onBindViewHolder can attach the click listener to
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


        public ChildVH(View view) {
            super(view);
            mView = view;
            // Fills the annotated TextView fields through the generated ChildVH_ViewBinding.
            ButterKnife.bind(this, mView);
        }

        @Override
        public int getType() {
            return Item.TYPE_CHILD;
        }
    }

    public class GroupVH extends ItemVH {

        @BindView(R.id.with_draw_time_text)
        TextView withDrawTimeText;

        public final View mView;


        public GroupVH(View view) {
            super(view);
            mView = view;
            // Fills withDrawTimeText through the generated GroupVH_ViewBinding.
            ButterKnife.bind(this, mView);
        }

        @Override
        public int getType() {
            return Item.TYPE_GROUP;
        }
    }
}
