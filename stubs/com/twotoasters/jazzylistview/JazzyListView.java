// Stand-in for JazzyListView, which no registry here serves: a plain ListView that draws no row effects.
package com.twotoasters.jazzylistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class JazzyListView extends ListView
{
	public JazzyListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Ignored here, while the library animates rows as they scroll.
	 */
	public void setTransitionEffect(int transitionEffect)
	{
	}
}
