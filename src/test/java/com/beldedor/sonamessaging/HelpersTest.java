/*
 * Robolectric tests for the helper classes: tabs and pages kept in step, a list fed by a
 * ListViewManager whose rows toggle colour on click, a notification posted and replaced, and
 * hashtags coloured. Each test builds its own activity, so no state passes between tests.
 */
package com.beldedor.sonamessaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import beldedor.sonamessaging.R;

import com.beldedor.sonamessaging.Helpers.Helper;
import com.beldedor.sonamessaging.Helpers.ListHelper.ScrollList;
import com.beldedor.sonamessaging.Helpers.ListViewManager;
import com.beldedor.sonamessaging.Helpers.Notification.Notification;
import com.beldedor.sonamessaging.Helpers.SwipeHelper.Swiper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	@Test
	public void swiperKeepsTabsAndPagesTogether() {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		ViewPager pager = new ViewPager(activity);
		// Fragment pages are placed in the container with the pager's id, so it needs a non-zero
		// one.
		pager.setId(1);
		activity.setContentView(pager);
		Swiper swiper = new Swiper(activity, pager);
		swiper.addActionBar();
		// Each fragment is added with its tab, so tab n and page n share an index.
		for (String name : new String[] { "One", "Two", "Three" }) {
			swiper.addFragment(new Fragment());
			swiper.addActionBarTab(name);
		}
		// Runs queued main-looper work, such as pending fragment transactions, before asserting.
		shadowOf(Looper.getMainLooper()).idle();

		// Checks both directions: selecting tab 2 moves the pager to page 2, and setting page 1
		// selects tab 1.
		swiper.getActionBarTab(2).select();
		assertEquals(2, pager.getCurrentItem());
		swiper.setCurrentFragment(1);
		assertEquals(1, swiper.getActionBar().getSelectedNavigationIndex());
	}

	@Test
	public void scrollListShowsTheManagersRowsAndTogglesSelection() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ListView listView = new ListView(activity);
		activity.setContentView(listView);
		// A one-element array lets the anonymous manager read a size the test changes later; the
		// list starts empty.
		final int[] size = { 0 };
		ScrollList list = new ScrollList(activity, new ListViewManager() {
			public View getView(LayoutInflater inflater, int position, View convertView, ViewGroup parent) {
				TextView row = new TextView(parent.getContext());
				row.setText("row " + position);
				return row;
			}

			public int getListViewSize() {
				return size[0];
			}
		}, listView);
		list.enableSelecting(Color.WHITE, Color.GREEN);

		// Grows the data to three rows, then updateListView makes the list ask the manager again.
		size[0] = 3;
		list.updateListView();
		// Measuring and laying out at 320 by 480 makes the ListView create its child rows.
		listView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
		listView.layout(0, 0, 320, 480);
		assertEquals(3, listView.getChildCount());
		TextView row = (TextView) listView.getChildAt(1);
		assertEquals("row 1", row.getText().toString());

		// The first click turns row 1 green, the colour given to enableSelecting for selected
		// rows, and the second turns it back to white.
		listView.performItemClick(row, 1, 0);
		assertEquals(Color.GREEN, ((ColorDrawable) row.getBackground()).getColor());
		listView.performItemClick(row, 1, 0);
		assertEquals(Color.WHITE, ((ColorDrawable) row.getBackground()).getColor());
	}

	@Test
	public void notificationIsPostedUnderItsIdAndReplaced() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Notification notification = new Notification(activity);
		notification.setContentTitle("Urgent");
		notification.setContentText("call home");
		notification.setSmallIcon(android.R.drawable.stat_notify_chat);
		notification.setSound(activity, R.raw.notification_urgent);
		// The second send replaces the first, leaving one notification under id 8 with the new
		// text.
		notification.send();
		notification.setContentText("call again");
		notification.send();

		ShadowNotificationManager manager = shadowOf(
				(NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
		assertEquals(1, manager.size());
		android.app.Notification posted = manager.getNotification(8);
		assertEquals("Urgent", posted.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString());
		assertEquals("call again", posted.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString());
		assertEquals(Uri.parse("android.resource://beldedor.sonamessaging/" + R.raw.notification_urgent), posted.sound);
		assertTrue((posted.flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0);
	}

	@Test
	public void hashtagifyWrapsEachTag() {
		// Each word starting with # is wrapped in a font tag of colour #145A14; text with no #
		// comes back unchanged.
		assertEquals("hi <font color='#145A14'>#tag</font> now <font color='#145A14'>#end</font>",
				Helper.hashtagify("hi #tag now #end"));
		assertEquals("no tags here", Helper.hashtagify("no tags here"));
	}

}
