// Stand-in for Skeleton's ViewSkeletonScreen (com.ethanhua:skeleton, not served): puts a layout in
// the place of a view in its parent until hide() puts the view back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen {
    private final View mActualView;
    private final View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        mSkeletonView = LayoutInflater.from(mActualView.getContext()).inflate(builder.mSkeletonLayoutResID, parent, false);
    }

    private void show() {
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(mActualView);
            ViewGroup.LayoutParams params = mActualView.getLayoutParams();
            parent.removeView(mActualView);
            // The placeholder goes in as the plain layout with no shimmer, unlike the Skeleton
            // library, which animates it by default.
            parent.addView(mSkeletonView, index, params);
        }
    }

    public void hide() {
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(mSkeletonView);
            parent.removeView(mSkeletonView);
            parent.addView(mActualView, index, mActualView.getLayoutParams());
        }
    }

    public static class Builder {
        private final View mView;
        private int mSkeletonLayoutResID;

        public Builder(View view) {
            mView = view;
        }

        public Builder load(int skeletonLayoutResID) {
            mSkeletonLayoutResID = skeletonLayoutResID;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen skeletonScreen = new ViewSkeletonScreen(this);
            skeletonScreen.show();
            return skeletonScreen;
        }
    }
}
