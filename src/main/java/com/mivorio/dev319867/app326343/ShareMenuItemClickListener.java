/*
 * Handles a share menu click by asking ShareIntentFactory, keyed by the provider's context and
 * share history, for the intent matching the item id, then starting it from that context.
 */
package com.mivorio.dev319867.app326343;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    final ShareActionProvider provider;

    private ShareMenuItemClickListener(ShareActionProvider provider) {
        this.provider = provider;
    }

    ShareMenuItemClickListener(ShareActionProvider provider, byte unused) {
        this(provider);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent shareIntent = ShareIntentFactory.get(this.provider.context, this.provider.shareHistory).intentForItem(item.getItemId());
        if (shareIntent != null) {
            this.provider.context.startActivity(shareIntent);
        }
        // Returns true even when no intent was found, so the click always counts as handled.
        return true;
    }
}
