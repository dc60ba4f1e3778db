package app.download.model;

/** A scan job's state as it posts it: its status code and what it has found so far. */
public class ModelLoader {
    private int status;
    private Section section;

    public ModelLoader() {
    }

    public ModelLoader(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Section getSection() {
        return section;
    }

    public void setSection(Section section) {
        this.section = section;
    }
}
