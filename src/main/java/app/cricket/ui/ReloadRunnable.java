/*
 * Starts the held fragment's commentary load through CommentaryFragment.runLoadCommentary when
 * run. CommentaryFragment.onCreateView posts it to the refresh layout.
 */
package app.cricket.ui;

public class ReloadRunnable implements Runnable {
    public final CommentaryFragment commentaryFragment;

    @Override
    public void run() {
        CommentaryFragment.runLoadCommentary(commentaryFragment);
    }

    public ReloadRunnable(CommentaryFragment commentaryFragment) {
        this.commentaryFragment = commentaryFragment;
    }
}
