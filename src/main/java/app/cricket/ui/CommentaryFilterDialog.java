/*
 * Shows a dialog for choosing which innings and which kind of commentary (all, boundaries or
 * wickets) the parent commentary screen displays. The factory packs the team names, the current
 * filter, the current innings, the innings count and the Test flag into arguments, and onCreate
 * unpacks them into fields. onCreateView labels the radio buttons and pre-checks them from those
 * fields. The radio group listeners then rewrite the innings and commentaryType fields as the user
 * picks. OK hands the final pair to the parent CommentaryFragment, which either reloads another
 * innings or filters the list it already holds, while Cancel closes the dialog without touching
 * the parent.
 */
package app.cricket.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.galvalia.criczee.R;
import com.galvalia.criczee.model.yipeecommentary.Commentary;

import app.ui.match.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class CommentaryFilterDialog extends DialogFragment {
    /**
     * innings is the chosen innings, 1 to 4, and inningsCount decides how many innings buttons are
     * shown; both start from the arguments, and innings is then kept in step with the radio group.
     */
    private int innings, inningsCount;
    /**
     * Holds "ALL", "BOUNDARY" or "WICKETS" once the user picks; until then it stays as passed in,
     * which may be null.
     */
    private String commentaryType;
    private String teamOneName, teamTwoName, teamThreeName, teamFourName;
    private boolean isTest;
    /**
     * Taken from getDialog() when the view is built; both buttons dismiss through it.
     */
    private Dialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.commentary_select_dialog, container, false);

        this.dialog = getDialog();

        RadioButton inningOne = convertView.findViewById(R.id.inningOne);
        // In a Test each team bats twice, so the first two buttons get the first-innings suffix
        // and the last two the second-innings one; otherwise the bare team name is shown. For
        // example, four innings in a Test give teamOne first, teamTwo first, teamThree second and
        // teamFour second.
        inningOne.setText(isTest ? teamOneName + " " + getString(R.string.first_innings) : teamOneName);

        RadioButton inningTwo = convertView.findViewById(R.id.inningTwo);
        inningTwo.setText(isTest ? teamTwoName + " " + getString(R.string.first_innings) : teamTwoName);

        RadioButton inningThree = convertView.findViewById(R.id.inningThree);
        RadioButton inningFour = convertView.findViewById(R.id.inningFour);
        // The third and fourth buttons are made visible only when the match has that many innings;
        // with inningsCount 2 they keep their layout visibility.
        if (inningsCount >= 3) {
            inningThree.setVisibility(View.VISIBLE);
            inningThree.setText(isTest ? teamThreeName + " " + getString(R.string.second_innings) : teamThreeName);
        }
        if (inningsCount >= 4) {
            inningFour.setVisibility(View.VISIBLE);
            inningFour.setText(isTest ? teamFourName + " " + getString(R.string.second_innings) : teamFourName);
        }

        // With no second team name only the first innings can be chosen: it is checked and the
        // second button is hidden, though INVISIBLE still keeps its space in the layout.
        if (AppHelper.isEmpty(teamTwoName)) {
            inningOne.setChecked(true);
            inningTwo.setVisibility(View.INVISIBLE);
        } else {
            // An innings value outside 1 to 4 leaves no innings button checked.
            if (innings == 1) {
                inningOne.setChecked(true);
            } else if (innings == 2) {
                inningTwo.setChecked(true);
            } else if (innings == 3) {
                inningThree.setChecked(true);
            } else if (innings == 4) {
                inningFour.setChecked(true);
            }
        }

        RadioButton all = convertView.findViewById(R.id.all_commentary);
        RadioButton boundary = convertView.findViewById(R.id.boundary_commentary);
        RadioButton wicket = convertView.findViewById(R.id.wicket_commentary);

        // These checks run before the listeners are attached, so pre-selecting does not write back
        // to the fields; a commentaryType matching none of the three strings leaves the type group
        // unchecked.
        if ("ALL".equals(commentaryType)) {
            all.setChecked(true);
        } else if ("BOUNDARY".equals(commentaryType)) {
            boundary.setChecked(true);
        } else if ("WICKETS".equals(commentaryType)) {
            wicket.setChecked(true);
        }

        final RadioGroup inningsGroup = convertView.findViewById(R.id.inningsRG);
        inningsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int id) {
                // Maps the checked button id back to its innings number, the inverse of the
                // pre-check above.
                switch (id) {
                    case R.id.inningOne:
                        CommentaryFilterDialog.this.innings = 1;
                        break;
                    case R.id.inningTwo:
                        CommentaryFilterDialog.this.innings = 2;
                        break;
                    case R.id.inningThree:
                        CommentaryFilterDialog.this.innings = 3;
                        break;
                    case R.id.inningFour:
                        CommentaryFilterDialog.this.innings = 4;
                        break;
                }
            }
        });

        RadioGroup typeCommentary = convertView.findViewById(R.id.filterByRG);
        typeCommentary.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int id) {
                // Keeps commentaryType to the same three strings the OK handler compares against.
                switch (id) {
                    case R.id.all_commentary:
                        CommentaryFilterDialog.this.commentaryType = "ALL";
                        break;
                    case R.id.wicket_commentary:
                        CommentaryFilterDialog.this.commentaryType = "WICKETS";
                        break;
                    case R.id.boundary_commentary:
                        CommentaryFilterDialog.this.commentaryType = "BOUNDARY";
                }
            }
        });

        // Read once here; OK acts only when the parent is a CommentaryFragment and otherwise just
        // dismisses.
        final Fragment parentFragment = getParentFragment();
        View ok = convertView.findViewById(R.id.button_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parentFragment instanceof CommentaryFragment) {
                    CommentaryFragment commentaryFragment = (CommentaryFragment) parentFragment;
                    int selectedInnings = CommentaryFilterDialog.this.innings;
                    String selectedType = CommentaryFilterDialog.this.commentaryType;
                    // Nothing is applied until the parent has loaded commentary, but the dialog
                    // still closes.
                    if (commentaryFragment.commentaries != null) {
                        // Compares against the innings the parent currently shows: for example, a
                        // parent on innings 1 with the user picking 2 gets innings and filter set
                        // before loadCommentary is called.
                        if (selectedInnings != commentaryFragment.innings) {
                            // another innings has to be loaded again
                            commentaryFragment.innings = selectedInnings;
                            commentaryFragment.filter = selectedType;
                            commentaryFragment.loadCommentary();
                        } else {
                            // same innings: filter the loaded commentary
                            commentaryFragment.innings = selectedInnings;
                            commentaryFragment.filter = selectedType;
                            // Filters the already loaded list in memory: ALL restores the whole
                            // list, and the other two keep only the entries flagged as wicket or
                            // as boundary, in their original order. Any other type, including
                            // null, leaves the adapter as it is.
                            if ("ALL".equals(selectedType)) {
                                commentaryFragment.commentaryAdapter.setCommentaries(commentaryFragment.commentaries);
                            } else if ("WICKETS".equals(selectedType)) {
                                List<Commentary> wickets = new ArrayList<>();
                                for (Commentary commentary : commentaryFragment.commentaries) {
                                    if (commentary.getIswicket()) {
                                        wickets.add(commentary);
                                    }
                                }
                                commentaryFragment.commentaryAdapter.setCommentaries(wickets);
                            } else if ("BOUNDARY".equals(selectedType)) {
                                List<Commentary> boundaries = new ArrayList<>();
                                for (Commentary commentary : commentaryFragment.commentaries) {
                                    if (commentary.getIsboundary()) {
                                        boundaries.add(commentary);
                                    }
                                }
                                commentaryFragment.commentaryAdapter.setCommentaries(boundaries);
                            }
                        }
                    }
                }
                // Reached on every path, so the dialog closes whether or not anything was applied.
                CommentaryFilterDialog.this.dialog.dismiss();
            }
        });

        View cancel = convertView.findViewById(R.id.button_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentaryFilterDialog.this.dialog.dismiss();
            }
        });

        return convertView;
    }

    @Override
    public void onCreate(Bundle savedInstance)
    {
        super.onCreate(savedInstance);
        Bundle args = getArguments();
        if (args != null) {
            teamOneName = args.getString("teamNameOne");
            teamTwoName = args.getString("teamNameTwo");
            teamThreeName = args.getString("teamNameThree");
            teamFourName = args.getString("teamNameFour");
            commentaryType = args.getString("commentaryType");
            // The defaults of 1 apply only when the key is missing from the bundle.
            innings = args.getInt("innings", 1);
            inningsCount = args.getInt("inningsCount", 1);
            isTest = args.getBoolean("isTest", false);
        }
    }

    public interface CommentaryFilterListener {}

    /**
     * Builds the dialog with its state in an arguments bundle so the fragment can be recreated;
     * the keys must match those read in onCreate.
     */
    public static CommentaryFilterDialog newInstance(String teamOneName, String teamTwoName, String teamThreeName,
                                                     String teamFourName, String commentaryType, int innings, int inningsCount, boolean isTest) {
        CommentaryFilterDialog commentaryFilterDialog = new CommentaryFilterDialog();

        Bundle bundle = new Bundle();
        bundle.putString("teamNameOne", teamOneName);
        bundle.putString("teamNameTwo", teamTwoName);
        bundle.putString("teamNameThree", teamThreeName);
        bundle.putString("teamNameFour", teamFourName);
        bundle.putString("commentaryType", commentaryType);
        bundle.putInt("innings", innings);
        bundle.putInt("inningsCount", inningsCount);
        bundle.putBoolean("isTest", isTest);

        commentaryFilterDialog.setArguments(bundle);
        return commentaryFilterDialog;
    }
}
