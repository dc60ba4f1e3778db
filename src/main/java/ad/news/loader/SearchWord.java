/*
 * Pairs a search word with its hint; the no-argument constructor leaves both null.
 */
package ad.news.loader;

public class SearchWord {
    public String word;
    public String hint;

    public SearchWord() {

    }

    public SearchWord(String word, String hint) {
        this.word = word;
        this.hint = hint;
    }
}
