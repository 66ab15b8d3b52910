/*
 * Handles a tap on a subcategory row in ComFragment's dialog. The dialog closes first; then
 * GroupActivity is started for result with request code 200 from the hosting activity. The parent
 * category and the tapped subcategory travel as parcelables under "category" and "subcategory".
 */
package com.pridevia.decoration.fragments.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.app.GroupActivity;
import com.pridevia.decoration.models.ItemPayload;
import com.pridevia.decoration.models.Category2;

class ComFragmentItemClickListener implements io.nlopez.smartadapters.utils.ViewEventListener {
    final ComFragment fragment;
    final Category2 category;

    ComFragmentItemClickListener(ComFragment fragment, Category2 category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public void onViewEvent(int type, Object item, int position, View v) {
        fragment.dialog.dismiss();

        ItemPayload sub = (ItemPayload) item;

        Intent intent = new Intent(DecorationApp.getAppContext(), GroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", category);
        bundle.putParcelable("subcategory", sub);
        intent.putExtras(bundle);

        // getActivity() is null once the fragment is detached, so this relies on the tap arriving
        // while the fragment is attached.
        fragment.getActivity().startActivityForResult(intent, 200);
    }
}
