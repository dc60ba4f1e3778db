package app.news.nativead;

public class LoadState {
    public boolean loading;

    public LoadState() {
        loading = false;
    }
}
