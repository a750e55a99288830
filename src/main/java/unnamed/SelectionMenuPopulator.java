/*
 * Rebuilds an Android text-selection menu from the model the items provider returns. populate
 * clears the menu and walks the model's items in order. Text items become always-shown actions,
 * with platform ids for cut, copy, paste, select all and autofill. Text classification items
 * become text-assist entries on API 28 and up. Separators move later text items into a new group,
 * and any other item type is skipped. Each added item gets its own click listener object.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.List;

public final class SelectionMenuPopulator {

	public final CloseableChannel callbacks;
	public final ItemsProvider itemsProvider;
	public final ItemsProvider assistProvider;
	public final View view;

	public SelectionMenuPopulator(CloseableChannel callbacks, ItemsProvider itemsProvider, ItemsProvider assistProvider, View view) {
		super();
		this.callbacks = callbacks;
		this.itemsProvider = itemsProvider;
		this.assistProvider = assistProvider;
		this.view = view;
	}

	public final boolean populate(Menu menu) {
		MenuItemsModel model = (MenuItemsModel) this.itemsProvider.get();
		// A null model leaves the menu untouched and returns false. Otherwise the menu is cleared
		// and true is returned, even when no item is added.
		if (ObjectUtils.isEqual(model, null)) {
			return false;
		}

		menu.clear();
		List items = model.items;
		int size = items.size();
		// order is the position of the next added item and advances only when an item is added, so
		// skipped items and separators leave no gaps. For example, text, separator, text gives
		// orders 1 and 2 in groups 1 and 2.
		int order = 1;
		int groupId = 1;

		for (int index = 0; index < size; index++) {
			MenuItemModel item = (MenuItemModel) items.get(index);
			int nextOrder;
			if (item instanceof TextMenuItem) {
				nextOrder = order + 1;
				Object action = item.action;
				int itemId;
				if (ObjectUtils.isEqual(action, LogUtils.CUT)) {
					itemId = android.R.id.cut;
				} else if (ObjectUtils.isEqual(action, LogUtils.COPY)) {
					itemId = android.R.id.copy;
				} else if (ObjectUtils.isEqual(action, LogUtils.PASTE)) {
					itemId = android.R.id.paste;
				} else if (ObjectUtils.isEqual(action, LogUtils.SELECT_ALL)) {
					itemId = android.R.id.selectAll;
				} else if (ObjectUtils.isEqual(action, LogUtils.AUTOFILL)) {
					itemId = android.R.id.autofill;
				} else {
					// Actions without a platform id use the current order as item id; a custom
					// action added third gets id 3.
					itemId = order;
				}

				TextMenuItem textItem = (TextMenuItem) item;
				MenuItem menuItem = menu.add(groupId, itemId, order, textItem.title);
				// 2 is MenuItem.SHOW_AS_ACTION_ALWAYS.
				menuItem.setShowAsAction(2);
				menuItem.setOnMenuItemClickListener(new MenuItemClickListener(textItem, this));
			} else if (item instanceof TextClassificationMenuItem) {
				// TextClassification.getActions needs API 28; below it these items are skipped
				// without consuming an order.
				if (Build.VERSION.SDK_INT < 28) {
					continue;
				}

				nextOrder = order + 1;
				Context context = this.view.getContext();
				TextClassificationMenuItem classificationItem = (TextClassificationMenuItem) item;
				TextClassification classification = classificationItem.classification;
				int actionIndex = classificationItem.actionIndex;
				Drawable icon = classificationItem.icon;
				// A negative actionIndex adds one item for the whole classification, using its
				// label and icon under the textAssist group and id.
				if (actionIndex < 0) {
					MenuItem menuItem = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, classification.getLabel());
					menuItem.setShowAsAction(2);
					menuItem.setIcon(icon);
					menuItem.setOnMenuItemClickListener(new TextClassificationClickListener(context, classification));
				} else {
					// Only the first action becomes the primary text-assist item.
					boolean primary;
					if (actionIndex == 0) {
						primary = true;
					} else {
						primary = false;
					}

					// actionIndex must lie within getActions(), or get throws.
					RemoteAction remoteAction = (RemoteAction) classification.getActions().get(actionIndex);
					// Secondary actions get id 0 and SHOW_AS_ACTION_NEVER (0), so only the primary
					// one is shown as an action.
					MenuItem menuItem = menu.add(android.R.id.textAssist, primary ? android.R.id.textAssist : 0, order, remoteAction.getTitle());
					int showAsAction;
					if (primary) {
						showAsAction = 2;
					} else {
						showAsAction = 0;
					}

					menuItem.setShowAsAction(showAsAction);
					// A null icon is not set, so the item keeps no icon.
					if (icon != null) {
						menuItem.setIcon(icon);
					}

					menuItem.setOnMenuItemClickListener(new RemoteActionClickListener(remoteAction));
				}
			} else {
				// A separator starts a new menu group.
				if (item instanceof MenuSeparatorItem) {
					// groupId is read only for text items; classification items always use the
					// textAssist group.
					++groupId;
				}
				continue;
			}

			order = nextOrder;
		}

		return true;
	}
}
