package com.evnenix.resumebuilder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import app.resume.model.EducationEntity
import app.resume.model.OtherEntity
import app.resume.model.ProjectEntity
import app.resume.model.ReferenceEntity
import app.resume.model.ResumeListEntity
import app.resume.model.WorkEntity
import java.io.ByteArrayOutputStream
import m.b.c.j

/**
 * Fills an HTML resume template by plain text replacement. Each section either swaps a placeholder
 * token for content or adds display: none to the section's opening tag, so every search string
 * must match the template text exactly, or replace changes nothing.
 */
class HtmlTemplate : j() {
    var personalInfo: ResumeListEntity? = null
    var educations: List<EducationEntity>? = null
    var experiences: List<WorkEntity>? = null
    var projects: List<ProjectEntity>? = null
    var references: List<ReferenceEntity>? = null
    var achievements: List<OtherEntity>? = null
    var skills: List<OtherEntity>? = null
    var hobbies2: List<OtherEntity>? = null

    /**
     * Each step works on the running html string, so a later step also sees text inserted by
     * earlier ones. Any exception makes the whole method return null.
     */
    fun buildHtml2(str: String): String? {
        return try {
            var html: String = str
            // For Objective
            var From = "<div class=\"left\" id=\"objective\">"
            var To = "<div class=\"left\" id=\"objective\" style=\"display: none;\">"
            // Only an objective that is non-null and empty keeps the defaults and hides the
            // section. Every other case replaces the placeholder text.
            if (personalInfo?.objective == null || personalInfo?.objective?.length != 0) {
                From = "objective will be here"
                To = "<span  style=\"color:black;font-weight:300;\">" + personalInfo?.objective + "</span>"
            }
            // Depending on the branch above, this either fills the placeholder or hides the
            // objective div.
            html = html.replace(From, To)


            // for declaration
            var from = "<div class=\"left\" id=\"declaration\">"
            var to = "<div class=\"left\" id=\"declaration\" style=\"display: none;\">"
            // Same rule as objective: only a non-null empty declaration hides its section.
            if (personalInfo?.declaration == null || personalInfo?.declaration?.length != 0) {
                from = "declaration will be here"
                to = "<span  style=\"color:black;font-weight:300;\">" + personalInfo?.declaration + "</span>"
            }
            html = html.replace(from, to)




            // for images
            var fromToAddTrue = "<div class=\"profile\">"
            var toToAddFalse = "<div class=\"profile\" style=\"display: none;\">"
            // With no photo, or an empty encoding, the defaults stay and the profile div is
            // hidden.
            if (personalInfo?.photoUrl != null) {
                val link: String = personalInfo?.photoUrl.toString()
                val finalUrl: String = link.replace("file://", "")
                val bitmap: Bitmap = BitmapFactory.decodeFile(finalUrl)
                val stream = ByteArrayOutputStream()
                // Quality 100 is the maximum for JPEG, so the embedded image is as large as the
                // format allows.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                val encodeToString: String = Base64.encodeToString(stream.toByteArray(), 0)
                // The image placeholder is swapped for an inline data URI only when encoding
                // produced output.
                if (encodeToString.length != 0) {
                    fromToAddTrue = "{IMAGE_PLACEHOLDER}"
                    toToAddFalse = "data:image/bmp;base64,$encodeToString"
                }
            }
            html = html.replace(fromToAddTrue, toToAddFalse)


            // for name
            if (personalInfo?.name != null) {
                html = html.replace("#YOUR_NAME#", personalInfo?.name!!)
            } else {
                // A missing name clears the token rather than leaving "#YOUR_NAME#" visible.
                html = html.replace("#YOUR_NAME#", "")
            }


            // for Profession
            if (personalInfo?.designation != null) {
                // An empty or null designation drops the whole h3, not just the token, so no empty
                // heading remains.
                if (personalInfo?.designation?.length == 0) {
                    html = html.replace("<h3>#PROFESSION#</h3>", "")
                } else {
                    html = html.replace("#PROFESSION#", personalInfo?.designation!!)
                }
            } else {
                html = html.replace("<h3>#PROFESSION#</h3>", "")
            }


            // for Email Id
            if (personalInfo?.email != null) {
                val Email: String =
                    "<span  style=\"color:black;font-weight:300;\">" + personalInfo?.email + "</span>"
                html = html.replace("#name@yourdomain.com#", Email)
            } else {
                // A null email removes the entire list item, label included.
                html = html.replace("<li><span>Email ID :</span>#name@yourdomain.com#</li>", "")
            }


            // for Contact
            if (personalInfo?.phoneNumber?.length == 0) {
                // The search string includes the full inline style of the call item. Any change to
                // that markup in the template makes this a no-op.
                html = html.replace(
                    "<li style=\"style=\"background:url(file:///android_asset/resume5/images/icon_call.png) no-repeat left;padding: 5px;padding-left: 40px;font-size: 17px;margin-top: 10px;\">",
                    "<li style=\"style=\"background:url(file:///android_asset/resume5/images/icon_call.png) no-repeat left;padding: 5px;padding-left: 40px;font-size: 17px;margin-top: 10px;display: none;\">"
                )
            } else {
                html = html.replace(
                    "#CONTACT_NO#",
                    "<span  style=\"color:black;font-weight:300;\">" + personalInfo?.phoneNumber + "</span>"
                )
            }


            // for Address
            if (personalInfo?.address == null || personalInfo?.address?.length == 0) {
                // Same exact-match rule as the contact item, here for the location icon.
                html = html.replace(
                    "<li style=\"style=\"background:url(file:///android_asset/resume5/images/icon_location.png) no-repeat left;padding: 5px;padding-left: 40px;font-size: 17px;\">",
                    "<li style=\"style=\"background:url(file:///android_asset/resume5/images/icon_location.png) no-repeat left;padding: 5px;padding-left: 40px;font-size: 17px;display: none;\">"
                )
            } else {
                html = html.replace(
                    "#Address#",
                    "<span  style=\"color:black;font-weight:300;\">" + personalInfo?.address + "</span>"
                )
            }


            // for Date Of Birth
            if (personalInfo?.dateOfBirth == null || personalInfo?.dateOfBirth?.length == 0) {
                html = html.replace("<li><span>Date Of Birth: </span>#Dob#</li>", "")
            } else {
                html = html.replace(
                    "#Dob#",
                    "<span  style=\"color:black;font-weight:300;\">" + personalInfo?.dateOfBirth + "</span>"
                )
            }


            // for Gender
            if (personalInfo?.gender != null) {
                // Gender 0 maps to Male, and any other non-null value maps to Female.
                val G = if (personalInfo?.gender == 0) "Male" else "Female"
                html = html.replace("#Gender#", "<span  style=\"color:black;font-weight:300;\">$G</span>")
            } else {
                html = html.replace("<li><span>Gender :</span>#Gender#</li>", "")
            }


            // for Nationality
            if (personalInfo?.nationality == null || personalInfo?.nationality?.length == 0) {
                html = html.replace(
                    " <li id=\"nationality\">",
                    " <li id=\"nationality\" style=\"display: none;\">"
                )
            } else {
                html = html.replace(
                    "#Nationality#",
                    "<span  style=\"color:black;font-weight:300;\">" + personalInfo?.nationality + "</span>"
                )
            }


            // for Marital Status
            if (personalInfo?.maritalStatus != null) {
                // Marital status 0 maps to Married, and any other non-null value maps to
                // UnMarried.
                val M = if (personalInfo?.maritalStatus == 0) "Married" else "UnMarried"
                html = html.replace(
                    "#Marital Status#",
                    "<span  style=\"color:black;font-weight:300;\">$M</span>"
                )
            } else {
                html = html.replace("<li><span>Marital Status:</span>#Marital Status#</li>", "")
            }


            // for languages
            if (personalInfo?.knownLanguage != null && personalInfo?.knownLanguage?.length != 0) {
                html = html.replace(
                    "#Languages#",
                    "<span  style=\"color:black;font-weight:300;\">" + personalInfo?.knownLanguage + "</span>"
                )
            } else {
                html = html.replace("<li><span>Languages:</span>#Languages#</li>", "")
            }


            // for Skills
            if (skills != null && skills?.size!! > 0) {
                val sb =
                    StringBuilder("<tr><td  style=\"color:black;font-weight:300;\">\n")
                // The comma is skipped for the entry whose otherId equals the last one's. With ids
                // 1, 2, 3 and items A, B, C this gives "A,B,C", with no space after commas.
                val last: OtherEntity? = skills?.last()
                for (obt in skills!!) {
                    val sb2 = StringBuilder()
                    sb2.append(obt.itemDetail)
                    // Comparison is by otherId, not position, so another entry sharing the last
                    // entry's id also loses its comma.
                    if (last?.otherId != obt.otherId) {
                        sb2.append(",")
                    }
                    sb.append(sb2.toString())
                }
                sb.append("\n</td></tr>")
                html = html.replace("#Skills#", sb.toString())
            } else {
                html = html.replace(
                    "<div class=\"left\" id=\"skill\">",
                    "<div class=\"left\" id=\"skill\" style=\"display: none;\">"
                )
            }


            // for Hobbies
            if (hobbies2 != null && hobbies2?.size!! == 0) {
                html = html.replace(
                    "<div class=\"left\" id=\"hobby\">",
                    "<div class=\"left\" id=\"hobby\" style=\"display: none;\">"
                )
            } else {
                val sb = StringBuilder()
                val last = hobbies2!!.last()
                for (object2 in hobbies2!!) {
                    // Each hobby gets its own span, and the separating comma sits inside that
                    // span.
                    sb.append("<span style=\"color:black;font-weight:300;\">")
                    sb.append(object2.itemDetail)
                    if (last.otherId != object2.otherId) {
                        sb.append(",")
                    }
                    sb.append("</span>")
                }
                html = html.replace("#Hobby#", sb.toString())
            }


            // for References
            if (references != null && references?.size!! > 0) {
                val sb2 = StringBuilder()
                // Each reference becomes its own ul: name, then organization and designation, then
                // email, then phone.
                for (reference in references!!) {
                    sb2.append("<ul class=\"job\">\n<li  style=\"color:black;font-weight:300;\">")
                    sb2.append(reference.referenceName)
                    sb2.append("</li>\n")
                    sb2.append("<li  style=\"color:black;font-weight:300;\">")
                    sb2.append(reference.refOrganization + " - " + reference.refDesignation)
                    sb2.append("</li>\n")
                    sb2.append("<li  style=\"color:black;font-weight:300;\">")
                    sb2.append(reference.refEmail)
                    sb2.append("</li>\n")
                    sb2.append("<li  style=\"color:black;font-weight:300;\">")
                    sb2.append(reference.refPhoneNumber)
                    sb2.append("</li>\n")
                    sb2.append("</ul>")
                }
                html = html.replace("#References#", sb2.toString())
            } else {
                html = html.replace(
                    "<div class=\"left\" id=\"references\">",
                    "<div class=\"left\" id=\"references\" style=\"display: none;\">"
                )
            }


            // for Work Experience
            if (experiences != null && experiences?.size!! > 0) {
                val sb3 = StringBuilder()
                for (experienceEntity in experiences!!) {
                    sb3.append("<div class=\"job\">\n<p  class=\"year\"  style=\"color:#f27421\">")
                    sb3.append(experienceEntity.fromDate)
                    sb3.append(" - ")
                    sb3.append(experienceEntity.toDate)
                    sb3.append("</p>\n<p  style=\"color:black;font-weight:600;\">")
                    sb3.append(experienceEntity.organizationName)
                    sb3.append("</p>\n<p  style=\"color:black;font-weight:300;\">")
                    sb3.append(experienceEntity.designation)
                    sb3.append("</p>\n<p  style=\"color:black;font-weight:300;\">")
                    sb3.append(experienceEntity.role)
                    sb3.append("</p>\n</div>")
                }
                html = html.replace("#Experience#", sb3.toString())
            } else {
                html = html.replace(
                    "<div class=\"left\" id=\"experience\">",
                    "<div class=\"left\" id=\"experience\" style=\"display: none;\">"
                )
            }


            // for Education
            var from8 = "<div class=\"left\" id=\"education\">"
            var to7 = "<div class=\"left\" id=\"education\" style=\"display: none;\">"
            // When the list is empty or null, from8 and to7 keep their defaults and the education
            // div is hidden.
            if (educations != null && educations?.size!! > 0) {
                val sb4 = StringBuilder()
                for (educationEntity in educations!!) {
                    // This is reassigned on every pass. It only matters that at least one entry
                    // exists to switch the target to the token.
                    from8 = "#Education#"
                    var sb5 = " CGPA"
                    // A graduatedOrPost of 0 labels the grade " %". Any other value, or null,
                    // keeps " CGPA".
                    if (educationEntity.graduatedOrPost != null) {
                        sb5 =
                            if (educationEntity.graduatedOrPost == 0) " %" else " CGPA"
                    }
                    sb4.append("<div class=\"job\"><div><h3  style=\"color:black\"> <b>")
                    sb4.append(educationEntity.universityOrBoard)
                    sb4.append("</b></h3>\n<p  style=\"color:black;font-weight:300;\">")
                    sb4.append(educationEntity.instituteName)
                    sb4.append(" - ")
                    sb4.append(educationEntity.degreeOrCourseName)
                    sb4.append("</b></p> <p class=\"education\"  style=\"color:black;font-weight:300;\">Grades - <b style=\"color:#000\">")
                    sb4.append(educationEntity.percentageOrCgpa)
                    sb4.append(sb5)
                    sb4.append("</b></p>\n<p  style=\"color:black;font-weight:300;\">Year of passing : <b>")
                    sb4.append(educationEntity.yearOfPassing)
                    sb4.append("</b></h3>\n</div></div>")
                    // The builder is cumulative, so after the last pass to7 holds every entry.
                    // With two educations it contains both job divs.
                    to7 = sb4.toString()
                }
            }
            // A single replace serves both outcomes: filling "#Education#" or hiding the section.
            html = html.replace(from8, to7)


            // for Projects
            var from9 = "<div class=\"left\" id=\"projects\">"
            var to8 = "<div class=\"left\" id=\"projects\" style=\"display: none;\">"
            if (projects != null && projects?.size!! > 0) {
                val sb6 = StringBuilder()
                for (projectEntity in projects!!) {
                    // This follows the same pattern as education. The token target is set inside
                    // the loop, and to8 ends up holding all projects.
                    from9 = "#Projects#"
                    sb6.append("<div class=\"job\">\n<p class=\"year\" style=\"color:#f27421\">")
                    sb6.append(projectEntity.projectFrom)
                    sb6.append(" - ")
                    sb6.append(projectEntity.projectTo)
                    sb6.append("</p>\n<p  style=\"color:black;font-weight:300;\">")
                    sb6.append(projectEntity.projectTitle)
                    sb6.append("</p><p  style=\"color:black;font-weight:300;\">Team Size - ")
                    sb6.append(projectEntity.projectTeamSize)
                    sb6.append("</p><p  style=\"color:black;font-weight:300;\">")
                    sb6.append(projectEntity.projectDesc)
                    sb6.append("</p></div>")
                    to8 = sb6.toString()
                }
            }
            html = html.replace(from9, to8)


            // for Achievements
            var achievementsFrom = "<div class=\"left\" id=\"achievements\">"
            var achievementsTo = "<div class=\"left\" id=\"achievements\" style=\"display: none;\">"
            if (achievements != null && achievements?.size!! != 0) {
                val sb7 = StringBuilder()
                for (objectEntity in achievements!!) {
                    achievementsFrom = "#Achievements#"
                    sb7.append("<p  style=\"color:black;font-weight:300;\">")
                    sb7.append(objectEntity.itemDetail)
                    sb7.append("</p>")
                    achievementsTo = sb7.toString()
                }
            }
            // This expression is the try block's value, so its result is what the method returns.
            html.replace(achievementsFrom, achievementsTo)
        } catch (e: Exception) {
            // Any failure, such as decoding or a forced unwrap, is printed and turned into a null
            // result.
            e.printStackTrace()
            null
        }
    }
}
