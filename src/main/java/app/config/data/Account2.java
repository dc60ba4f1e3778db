/*
 * Plain holder for a user's id, display name and avatar string.
 */
package app.config.data;

public class Account2 {
    public String userId;
    public String displayName;
    public String avatar;
}
