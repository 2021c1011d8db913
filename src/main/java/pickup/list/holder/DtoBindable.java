/*
 * Lets each list holder fill its views from one ArchiveInfo row.
 */
package pickup.list.holder;

import app.archive.ArchiveInfo;

public interface DtoBindable {
    void bind(ArchiveInfo data);
}
