package com.privoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 搜索的数据绑定类
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {
    // 两个静态变量
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the array built by mapBindings. Slot 0 is the
     * root, so the count of 9 passed there must equal the highest slot here plus one.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // 最外层的父布局
    @NonNull
    public final ConstraintLayout rootLayout;
    // 初始的脏位标志
    public long mDirtyFlags = -1L;

    // 静态代码块
    static {
        // 静态变量
        sIncludes = null;
        // 静态的SparseIntArray
        sViewsWithIds = new SparseIntArray();
        // 添加资源id与下标
        sViewsWithIds.put(2131362913, 1);
        // Each slot must match the cast in the constructor. Slot 2 becomes the ConstraintLayout
        // argument and slot 1 the LinearLayout.
        sViewsWithIds.put(2131362905, 2);
        sViewsWithIds.put(2131362495, 3);
        sViewsWithIds.put(2131362909, 4);
        sViewsWithIds.put(2131362906, 5);
        sViewsWithIds.put(2131362903, 6);
        sViewsWithIds.put(2131362993, 7);
        // Slot 8 is the RecyclerView. Adding a view means using slot 9 and raising the count to
        // 10.
        sViewsWithIds.put(2131362845, 8);
    }

    /**
     * 获取实例
     * @param component 数据绑定组件
     * @param view 视图对象
     */
    public FragmentSearchBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 获取映射后的对象数组
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * 构造方法
     * @param component 数据绑定组件
     * @param view 视图对象
     * @param object 对象数组
     */
    public FragmentSearchBindingImpl(DataBindingComponent component, View view, Object[] object) {
        // 调用父类构造
        super(component, view, 0, (ImageView)object[3], (RecyclerView)object[8], (TextView)object[6], (ConstraintLayout)object[2], (ImageView)object[5], (EditText)object[4], (LinearLayout)object[1], (SwipeRefreshLayout)object[7]);
        // 根布局
        this.rootLayout = (ConstraintLayout)object[0];
        // 清除tag
        this.rootLayout.setTag(null);
        // 设置tag
        this.setRootTag(view);
        // 刷新
        this.invalidateAll();
    }

    /**
     * 刷新绑定
     */
    public void executeBindings() {
        // 进行同步
        synchronized(this) {
            // 重置为0
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * 是否有等待绑定的
     * @return 结果
     */
    public boolean hasPendingBindings() {
        // 进行同步
        synchronized(this) {
            // 判断是否为0
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * 刷新布局文件
     */
    public void invalidateAll() {
        // 进行同步
        synchronized(this) {
            // 重置标志位
            this.mDirtyFlags = 1L;
        }
        // 请求刷新
        this.requestRebind();
    }

    /**
     * 设置变量数据
     * @param variableId 变量名称id
     * @param value 变量的值
     * @return 结果
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variables are declared for this layout, so every id is reported as accepted and
        // nothing is stored.
        return true;
    }

    /**
     * 是否发生变化，数据改变
     * @param localFieldId 本地数据id
     * @param object 对象
     * @param fieldId 数据id
     * @return 结果
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 依据id进行switch分支
        switch(localFieldId) {
            // 返回
            default:
                // With zero local fields registered, every id falls through here and returns
                // false, so field changes never mark this binding dirty.
                return false;
        }
    }
}
