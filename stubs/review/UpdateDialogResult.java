// Stand-in for the review info (Play Core review).
package review;

/** What a review request returns. */
public abstract class UpdateDialogResult {
}
