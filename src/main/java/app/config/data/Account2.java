package app.config.data;

public class Account2 {
    public String userId;
    public String displayName;
    public String avatar;
    /** The account's own page, which the draw page opens from the account's card. */
    public String profileUrl;
}
