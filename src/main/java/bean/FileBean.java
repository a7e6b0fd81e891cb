package bean;

import java.io.File;

/**
 * A saved record file and whether it is selected in manage mode.
 */
public class FileBean {
    public File file;
    public boolean selected;

    public FileBean(File file, boolean selected) {
        this.file = file;
        this.selected = selected;
    }
}
