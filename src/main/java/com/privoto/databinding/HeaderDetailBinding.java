/*
 * Abstract binding for the detail header with a bindable AnchorDetail. It exposes typed references
 * to the header's two images, two plain views, nine text views, a BannerLayout, a FlexboxLayout, a
 * linear layout and a list. The generated subclass locates the views and passes them through the
 * constructor in a fixed order. setAnchorDetail is declared for the subclass to implement.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.privoto.data.model.anchor.AnchorDetail;
import com.privoto.ui.widget.BannerLayout;

/**
 * 详情的头部的数据绑定类
 * 1.ui控件ID映射为变量
 * 2.可绑定的主播详情变量
 */
public abstract class HeaderDetailBinding extends ViewDataBinding {
    // 数据
    @Bindable
    public AnchorDetail mAnchorDetail;

    /**
     * firstImage comes from the image1 argument and secondImage from image2.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final View firstView;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final View secondView;

    /**
     * 文本
     */
    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView textSixth;

    @NonNull
    public final TextView textSeventh;

    @NonNull
    public final TextView textEighth;

    @NonNull
    public final TextView textNinth;
    /**
     * 容器
     */
    @NonNull
    public final BannerLayout bannerLayout;

    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * 列表
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * 构造
     * @param component 数据绑定组件
     * @param root 视图对象
     * @param localFieldCount 变量数目
     * @param space 间隔控件
     */
    public HeaderDetailBinding(Object component, View root, int localFieldCount, Space space, TextView text1, ImageView image1, BannerLayout banner, ConstraintLayout constraint, FlexboxLayout flexbox, ImageView image2, LinearLayout linear, RecyclerView list, View view1, View view2, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, TextView text8, TextView text9) {
        // localFieldCount comes from the subclass and tells the parent how many observable fields
        // it can track.
        super(component, root, localFieldCount);
        // Argument order differs from field order. text1 comes right after the space, but text2 to
        // text9 come last, so a subclass must pass them in exactly this sequence.
        this.textFirst = text1;
        this.firstImage = image1;
        this.bannerLayout = banner;
        this.flexboxLayout = flexbox;
        this.secondImage = image2;
        this.linearLayout = linear;
        this.recyclerView = list;

        // view1 and view2 sit between the list and the later text arguments, and they fill
        // firstView and secondView.
        this.firstView = view1;
        this.secondView = view2;

        // 文本
        this.textSecond = text2;
        this.textThird = text3;
        this.textFourth = text4;
        this.textFifth = text5;
        this.textSixth = text6;
        this.textSeventh = text7;
        this.textEighth = text8;
        this.textNinth = text9;

    }

    /**
     * 设置数据模型
     * @param detail 主播详情
     */
    public abstract void setAnchorDetail(@Nullable AnchorDetail detail);
}
