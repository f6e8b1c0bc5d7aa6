/*
 * Click handler that asks TeamSummaryFragment.findFormat for the stats under comp type id "1" in
 * the fragment's team profile and shows them through populateStats; a null result changes nothing.
 */
package app.cricket.ui;

import android.view.View;

import com.galvalia.criczee.model.yipeeteamdetails.Format;

public class FormatTestClickListener implements View.OnClickListener {

    public final TeamSummaryFragment fragment;

    public FormatTestClickListener(TeamSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Format statsForFormat = fragment.findFormat(fragment.teamProfile, "1");
        if (statsForFormat != null)
            fragment.populateStats(statsForFormat);
    }

}
