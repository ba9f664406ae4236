/*
 * Drives a sidebar letter index: while a finger is down or moving on MySidebar, the touched letter
 * appears in a floating TextView and the RecyclerView jumps to the first row with that letter.
 * Lifting the finger hides the header. setupWithRecyclerView must run before any touch arrives,
 * because the touch paths read the header and list fields without null checks.
 */
package com.obrilia.android.login.utils;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrilia.android.login.adapter.SelAreaAdapter;
import com.obrilia.android.login.bean.SelAreaBean;

import java.util.List;

public class MySidebarPresenter implements MySidebar.OnTouchEventListener{

    private RecyclerView.Adapter mAdapter;
    private RecyclerView         mRecyclerView;
    private TextView             mFloatingHeader;

    /**
     * Only stores the three references and registers nothing, so the caller must still wire this
     * presenter to MySidebar as its listener.
     */
    public void setupWithRecyclerView(
            RecyclerView recyclerView,
            RecyclerView.Adapter adapter,
            TextView floatingHeader){
        mRecyclerView = recyclerView;
        mAdapter = adapter;
        mFloatingHeader = floatingHeader;
    }

    @Override
    public void onActionDown(MotionEvent event, String firstCharacter) {
        showFloatingHeader(firstCharacter);
        moveToRecyclerItem(firstCharacter);
    }

    @Override
    public void onActionMove(MotionEvent event, String firstCharacter) {
        showFloatingHeader(firstCharacter);
        moveToRecyclerItem(firstCharacter);
    }

    @Override
    public void onActionUp(MotionEvent event) {
        hideFloatingHeader();
    }

    /**
     * Only a SelAreaAdapter whose data is non-empty can be scrolled; any other adapter is ignored.
     * The first item whose letter equals text triggers the scroll and decides the final
     * position.
     */
    private void moveToRecyclerItem(String text){

        if(mAdapter == null)
            return;

        if(!(mAdapter instanceof SelAreaAdapter))
            return;

        List<SelAreaBean> list = ((SelAreaAdapter)mAdapter).getData();
        if(list == null || list.isEmpty())
            return;

        if(!(list.get(0) instanceof SelAreaBean))
            return;

        for(int idx = 0; idx < list.size(); idx++){
            SelAreaBean bean = list.get(idx);
            if(TextUtils.equals(bean.getLetter(),text)){
                // For letters A, A, B, B and text B, the loop stops at index 2, and the offset of
                // 0 puts that row flush with the top edge of the list. The cast requires a
                // LinearLayoutManager.
                LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                if(manager != null){
                    manager.scrollToPositionWithOffset(idx, 0);
                }
                break;
            }
        }
    }

    private void showFloatingHeader(String text){
        // An empty or null letter hides the header instead of showing blank text.
        if( TextUtils.isEmpty(text))
            hideFloatingHeader();
        else {
            mFloatingHeader.setText(text);
            mFloatingHeader.setVisibility(View.VISIBLE);
        }
    }

    private void hideFloatingHeader(){
        mFloatingHeader.setVisibility(View.GONE);
    }
}
