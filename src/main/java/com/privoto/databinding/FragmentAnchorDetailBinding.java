/*
 * Holds typed references to the views of the anchor detail layout so other code can reach them
 * without lookups. A subclass resolves every view and passes them to the constructor, which keeps
 * a subset in public final fields. The two bindable variables, a click proxy and a view model,
 * live in public fields, and abstract setters let a subclass react when either changes. The base
 * class receives the binding component, the root view and the number of local fields it may
 * observe.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.privoto.ui.ext.CollapsingToolbarLayoutEx;
import com.privoto.ui.home.anchor.AnchorDetailFragment;
import com.privoto.ui.home.anchor.AnchorDetailViewModel;
import com.privoto.ui.widget.SlidingTabLayout;

public abstract class FragmentAnchorDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayoutEx collapsingToolbar;

    /**
     * A nested binding rather than a View; the subclass invalidates it, gives it the lifecycle
     * owner and runs its bindings along with its own.
     */
    @NonNull
    public final HeaderDetailBinding headerDetail;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final RecyclerView videoList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView followCountText;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView fansCountText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final ImageView followIcon;

    @NonNull
    public final ImageView messageIcon;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final ImageView shareIcon;

    /**
     * Read by the subclass when a click arrives; assigning this field directly skips the dirty
     * flag and notification that setClickProxy performs.
     */
    @Bindable
    public AnchorDetailFragment.ClickProxy clickProxy;

    /**
     * executeBindings reads this field, but assigning it directly schedules no rebind; go through
     * setViewModel so the views refresh.
     */
    @Bindable
    public AnchorDetailViewModel viewModel;

    /**
     * Views arrive in the order the subclass casts them from its bindings array; _localFieldCount
     * goes to the superclass, and the subclass passes 2 for the header binding and the detail
     * LiveData.
     */
    public FragmentAnchorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, CollapsingToolbarLayoutEx collapsingToolbar, Space space,
        androidx.legacy.widget.Space space2, HeaderDetailBinding headerDetail, ConstraintLayout rootLayout,
        ImageView backButton, SimpleDraweeView avatar, LinearLayout infoLayout,
        NestedScrollView scrollView, RecyclerView contentList, RecyclerView videoList,
        SlidingTabLayout tabLayout, Toolbar toolbar, TextView followCountText, TextView userName,
        TextView fansCountText, TextView idText, ImageView followIcon, ImageView messageIcon,
        ImageView giftIcon, ImageView shareIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.headerDetail = headerDetail;
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.avatar = avatar;
        this.infoLayout = infoLayout;
        this.contentList = contentList;
        this.videoList = videoList;
        this.toolbar = toolbar;
        this.followCountText = followCountText;
        this.userName = userName;
        this.fansCountText = fansCountText;
        this.idText = idText;
        this.followIcon = followIcon;
        this.messageIcon = messageIcon;
        this.giftIcon = giftIcon;
        this.shareIcon = shareIcon;
    }

    /**
     * null is accepted: the subclass's click callbacks check for null and then do nothing.
     */
    public abstract void setClickProxy(@Nullable AnchorDetailFragment.ClickProxy clickProxy);

    /**
     * null is accepted: the next binding pass then hands null detail, avatar URL and user name to
     * the header and views.
     */
    public abstract void setViewModel(@Nullable AnchorDetailViewModel viewModel);
}
