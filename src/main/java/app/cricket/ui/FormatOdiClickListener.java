/*
 * Click handler that asks TeamSummaryFragment.findFormat for the stats under comp type id "2" in
 * the fragment's team profile and shows them through populateStats; a null result changes nothing.
 */
package app.cricket.ui;

import android.view.View;

import com.galvalia.criczee.model.yipeeteamdetails.Format;

public class FormatOdiClickListener implements View.OnClickListener {

    public final TeamSummaryFragment fragment;

    public FormatOdiClickListener(TeamSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Format statsForFormat = fragment.findFormat(fragment.teamProfile, "2");
        if (statsForFormat != null)
            fragment.populateStats(statsForFormat);
    }
}
