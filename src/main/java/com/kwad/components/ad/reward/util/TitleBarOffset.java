/*
 * Finds the on-screen Y of a title text view inside an activity's content tree.
 * getContentTopOffset starts at android.R.id.content. findDescribedTextView walks that tree
 * depth-first, and isTitleView matches a TextView by comparing its content description with a
 * decoded constant. A missing activity, a finishing activity or no match all yield -1.
 */
package com.kwad.components.ad.reward.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.text.decode.StringDecoder;

public final class TitleBarOffset {
	/**
	 * Returns the on-screen Y of the first matching text view in the content tree, or -1.
	 */
	public static int getContentTopOffset(Activity activity) {
		// A finishing activity is treated the same as a missing one and yields -1.
		if (activity == null || activity.isFinishing()) {
			return -1;
		}

		View decorView = activity.getWindow().getDecorView();
		View contentView = decorView.findViewById(android.R.id.content);
		if (contentView instanceof ViewGroup) {
			ViewGroup contentViewGroup = (ViewGroup) contentView;
			TextView textView = findDescribedTextView(contentViewGroup);
			// Yields the Y of the first match in child order, with each nested group searched
			// fully before its later siblings.
			if (textView != null) return TitleBarOffset.getLocationY(textView);
		}
		return -1;
	}

	@SuppressLint("InternalInsetResource")
	private static int getLocationY(TextView textView) {
		if (textView == null) return -1;
		int[] location = new int[2];
		textView.getLocationOnScreen(location);
		// Index 1 of the pair filled by getLocationOnScreen is the Y coordinate. It is measured in
		// screen pixels, so anything above the window, such as a status bar, is included.
		return location[1];
	}

	private static TextView findDescribedTextView(ViewGroup viewGroup) {
		if (viewGroup == null) {
			return null;
		}

		int count = viewGroup.getChildCount();
		for (int i = 0; i < count; i++) {
			View child = viewGroup.getChildAt(i);
			// Because a group is searched before the children that follow it, a nested match beats
			// a later direct TextView child.
			if (child instanceof ViewGroup) {
				TextView textView = findDescribedTextView((ViewGroup) child);
				if (textView != null) return textView;
			} else if (child instanceof TextView) {
				TextView textView = (TextView) child;
				if (isTitleView(textView)) {
					return textView;
				}
			}
		}
		return null;
	}

	// Matches by content description
	private static boolean isTitleView(TextView textView) {
		if (textView != null) {
			CharSequence contentDescription = textView.getContentDescription();
			// String.equals matches only when the description is a String with the same text. A
			// null description never matches, and neither does a different CharSequence type with
			// equal text.
			if (StringDecoder.decode(new byte[]{}, 160).equals(contentDescription)) {
				return true;
			}
		}
		return false;
	}

}
