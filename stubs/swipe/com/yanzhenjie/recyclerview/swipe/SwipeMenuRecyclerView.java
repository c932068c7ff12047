/*
 * Stands in for the SwipeRecyclerView 1.x library (com.yanzhenjie.recyclerview.swipe): its served build extends the
 * support RecyclerView and its item click takes one argument where this app passes (SwipeMenuBridge, int).
 * An androidx RecyclerView that wraps the app's adapter: each row gets the right menu the SwipeMenuCreator
 * builds, shown when the row is swiped to the left (and hidden by a swipe to the right or a tap on
 * another row); a tap on a menu item reaches the SwipeMenuItemClickListener with the row's adapter
 * position. Footer views follow the rows; when the list comes to rest at its end the LoadMoreView shows
 * loading and the LoadMoreListener is asked for more, until the app's data changes.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SwipeMenuRecyclerView extends RecyclerView {
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public interface LoadMoreView {
        /** More is being loaded. */
        void onLoading();

        /** The app's data changed after a load: the list is empty or not; more may follow. */
        void onLoadFinish(boolean dataEmpty, boolean hasMore);
    }

    private SwipeMenuCreator mSwipeMenuCreator;
    private SwipeMenuItemClickListener mSwipeMenuItemClickListener;
    private LoadMoreListener mLoadMoreListener;
    private LoadMoreView mLoadMoreView;
    private boolean mLoadingMore;
    private final List<View> mFooterViews = new ArrayList<>();
    private Wrapper mWrapper;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mSwiping;
    private SwipeMenuLayout mTouchRow;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        mSwipeMenuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        mSwipeMenuItemClickListener = listener;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setLoadMoreView(LoadMoreView view) {
        mLoadMoreView = view;
    }

    public void addFooterView(View view) {
        mFooterViews.add(view);
        if (mWrapper != null) {
            mWrapper.notifyItemInserted(mWrapper.getItemCount() - 1);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapper = adapter == null ? null : new Wrapper(adapter);
        super.setAdapter(mWrapper);
    }

    void onMenuItemClick(SwipeMenuBridge bridge, ViewHolder holder) {
        if (mSwipeMenuItemClickListener != null && holder != null) {
            mSwipeMenuItemClickListener.onItemClick(bridge, holder.getAdapterPosition());
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only layout managers derived from LinearLayoutManager can start a load here; the library
        // also handles a StaggeredGridLayoutManager.
        if (state != SCROLL_STATE_IDLE || mLoadMoreListener == null || mLoadingMore || mWrapper == null
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (last >= 0 && last >= mWrapper.getItemCount() - 1) {
            mLoadingMore = true;
            if (mLoadMoreView != null) {
                mLoadMoreView.onLoading();
            }
            mLoadMoreListener.onLoadMore();
        }
    }

    /** A horizontal swipe on a row opens (leftwards) or closes (rightwards) its menu instead of clicking it. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                View child = findChildViewUnder(mDownX, mDownY);
                mTouchRow = child instanceof SwipeMenuLayout && ((SwipeMenuLayout) child).hasMenu()
                        ? (SwipeMenuLayout) child : null;
                for (int i = 0; i < getChildCount(); i++) {
                    if (getChildAt(i) != child && getChildAt(i) instanceof SwipeMenuLayout) {
                        ((SwipeMenuLayout) getChildAt(i)).close();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (!mSwiping && mTouchRow != null && Math.abs(dx) > mTouchSlop
                        && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mSwiping = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mSwiping) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    if (ev.getX() < mDownX) {
                        mTouchRow.open();
                    } else {
                        mTouchRow.close();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The app's adapter with each row put in a SwipeMenuLayout, followed by the footer views. */
    private class Wrapper extends Adapter<ViewHolder> {
        private static final int FOOTER_TYPE = 200000;
        private final Adapter<ViewHolder> mAdapter;

        @SuppressWarnings("unchecked")
        Wrapper(Adapter adapter) {
            mAdapter = adapter;
            mAdapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                    finishLoad();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start, count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    notifyItemRangeChanged(start, count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start, count);
                    finishLoad();
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        private void finishLoad() {
            if (mLoadingMore) {
                mLoadingMore = false;
                if (mLoadMoreView != null) {
                    // hasMore is fixed at true in this stub, and loading ends on any reset or
                    // insert of the app's data; in the library the app reports both flags itself
                    // through loadMoreFinish.
                    mLoadMoreView.onLoadFinish(mAdapter.getItemCount() == 0, true);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mAdapter.getItemCount() + mFooterViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            int count = mAdapter.getItemCount();
            return position < count ? mAdapter.getItemViewType(position) : FOOTER_TYPE + position - count;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= FOOTER_TYPE) {
                View footer = mFooterViews.get(viewType - FOOTER_TYPE);
                if (footer.getParent() instanceof ViewGroup) {
                    ((ViewGroup) footer.getParent()).removeView(footer);
                }
                footer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ViewHolder(footer) {
                };
            }
            ViewHolder holder = mAdapter.onCreateViewHolder(parent, viewType);
            if (mSwipeMenuCreator == null) {
                return holder;
            }
            // The left menu the creator fills is dropped here, and only the right menu is built
            // into the row, whereas the library also shows a left menu, opened by a swipe to the
            // right.
            SwipeMenu left = new SwipeMenu();
            SwipeMenu right = new SwipeMenu();
            mSwipeMenuCreator.onCreateMenu(left, right, viewType);
            SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext(), holder.itemView, right,
                    SwipeMenuRecyclerView.this);
            layout.holder = holder;
            try {
                Field itemView = ViewHolder.class.getDeclaredField("itemView");
                itemView.setAccessible(true);
                itemView.set(holder, layout);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position < mAdapter.getItemCount()) {
                if (holder.itemView instanceof SwipeMenuLayout) {
                    ((SwipeMenuLayout) holder.itemView).close();
                }
                mAdapter.onBindViewHolder(holder, position);
            }
        }
    }
}
