/*
 * Holds one OtherItem row as a mutable value: an int key, a nullable resume reference, a nullable
 * type code and a nullable text detail. OtherItemDaoImpl builds instances from cursor rows and
 * reads the fields back when binding its insert, update and delete statements. equals and hashCode
 * cover the same four fields, so they agree with each other.
 */
package app.resume.model;

import java.util.Objects;

public final class OtherEntity {
    /**
     * The only field the DAO's update and delete statements match on; a value of 0 is inserted as
     * a NULL key.
     */
    public int otherId;
    public Integer resumeId;
    public Integer typeSkill;
    public String itemDetail;

    public OtherEntity(int otherId, Integer resumeId, Integer typeSkill, String itemDetail) {
        this.otherId = otherId;
        this.resumeId = resumeId;
        this.typeSkill = typeSkill;
        this.itemDetail = itemDetail;
    }

    public OtherEntity(int otherId) { this(otherId, null, null, null); }

    // Only otherId is taken over; the other fields always start out null.
    public OtherEntity(int otherId, Integer resumeId, Integer typeSkill, String itemDetail, int defaultsMask) {
        this(otherId, null, null, null);
    }

    public final int getOtherId() {
        return this.otherId;
    }

    public final String getItemDetail() {
        return this.itemDetail;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OtherEntity) {
                OtherEntity other = (OtherEntity) o;
                if (otherId == other.otherId && Objects.equals(resumeId, other.resumeId)
                        && Objects.equals(typeSkill, other.typeSkill) && Objects.equals(itemDetail, other.itemDetail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four fields left to right, multiplying by 31 after each. For example,
        // OtherEntity(1) gives 31, then 961, then 29791, plus 0 for the null itemDetail.
        int result = otherId * 31;
        result = (result + (resumeId != null ? resumeId.hashCode() : 0)) * 31;
        result = (result + (typeSkill != null ? typeSkill.hashCode() : 0)) * 31;
        return result + (itemDetail != null ? itemDetail.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OtherEntity(otherId=" + otherId + ", resumeId=" + resumeId + ", typeSkill=" + typeSkill
                + ", itemDetail=" + itemDetail + ")";
    }
}
