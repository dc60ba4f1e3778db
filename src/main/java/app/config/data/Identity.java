package app.config.data;

public class Identity {
    public String username;
    public String email;
    public String password;
    public String token;
    public long id;
    public String name;
    public String url;
}
