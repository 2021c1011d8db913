/*
 * Declares read-only accessors for an archive record: its identity and type, one page of entries
 * with total count, page number and size, and status, label, ownership and audit fields.
 */
package app.archive;

import java.util.List;

import pl.com.lanlalix.mobile.app.base.api.models.responses.ArchiveType;

public interface ArchiveInfo {
  String getSerialNumber();
  ArchiveType getArchiveType();
  List getEntries();
  Integer getTotalCount();
  Integer getPageNumber();
  Integer getPageSize();
  String getStatus();
  Integer getVersion();
  List getLabels();
  String getDescription();
  Integer getPriority();
  String getOwner();
  String getCreatedBy();
  String getUpdatedBy();
  String getNote();
  Boolean isActive();
}
