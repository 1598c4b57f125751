package com.evnenix.resumebuilder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import app.resume.model.EducationEntity
import app.resume.model.OtherEntity
import app.resume.model.ProjectEntity
import app.resume.model.ReferenceEntity
import app.resume.model.ResumeListEntity
import app.resume.model.WorkEntity
import m.b.c.j
import java.io.ByteArrayOutputStream

class HtmlTemplate : j() {

    var personalInfo: ResumeListEntity? = null
    var educations: List<EducationEntity>? = null
    var experiences: List<WorkEntity>? = null
    var projects: List<ProjectEntity>? = null
    var references: List<ReferenceEntity>? = null
    var certifications: List<OtherEntity>? = null
    var achievements: List<OtherEntity>? = null
    var skills: List<OtherEntity>? = null
    var hobbies2: List<OtherEntity>? = null

    /**
     * Fills the template by plain text substitution, section by section, and returns the finished
     * HTML. Each placeholder or tag must appear in the template exactly as written here, spaces
     * and quotes included; otherwise that step changes nothing. Any exception makes the method
     * return null rather than partial HTML.
     */
    fun buildHtml(target: String): String? {
        var result = target
        return try {
            if (personalInfo?.objective != null) {
                // A non-empty objective fills its marker. An empty one hides the block, and so
                // does a null one.
                if (personalInfo?.objective == null || personalInfo?.objective!!.isNotEmpty()) {
                    result = result.replace("objective will be here", "<span style=\"color:black;font-weight:300;\">" + esc(personalInfo?.objective) + "</span>")
                } else {
                    // Sections are hidden by rewriting their opening tag with display:none. The
                    // placeholder text stays in the markup, just not shown.
                    result = result.replace("<div class=\"left\" id=\"objective\">", "<div class=\"left\" id=\"objective\" style=\"display: none;\">")
                }
            } else {
                result = result.replace("<div class=\"left\" id=\"objective\">", "<div class=\"left\" id=\"objective\" style=\"display: none;\">")
            }

            if (personalInfo?.declaration != null) {

                if (personalInfo?.declaration!!.isEmpty()) {
                    result = result.replace("<div class=\"left\" id=\"declaration\">", "<div class=\"left\" id=\"declaration\" style=\"display: none;\">")
                } else {
                    result = result.replace("declaration will be here", "<span style=\"color:black;font-weight:300;\">" + esc(personalInfo?.declaration) + "</span>")
                }
            } else {
                result = result.replace("<div class=\"left\" id=\"declaration\">", "<div class=\"left\" id=\"declaration\" style=\"display: none;\">")
            }

            var img_data = "<div class=\"profile\" style=\"display: none;\">"
            var target2 = "<div class=\"profile\">"

            if (personalInfo?.photoUrl != null) {

                img_data = if (personalInfo?.photoUrl != null) {
                    val bm = BitmapFactory.decodeFile(personalInfo?.photoUrl?.replace("file://",""))
                    val baos: ByteArrayOutputStream = ByteArrayOutputStream()
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                    val b: ByteArray = baos.toByteArray();
                    val encodedImage: String = Base64.encodeToString(b, Base64.DEFAULT).toString();
                    if (encodedImage.isNotEmpty()) {
                        // When encoding succeeds, the data URI replaces the "{IMAGE_PLACEHOLDER}"
                        // marker and the profile div opening tag is left as is, so the profile
                        // stays visible.
                        target2 = "{IMAGE_PLACEHOLDER}"
                        "data:image/bmp;base64,$encodedImage"

                    } else {
                        "<div class=\"profile\" style=\"display: none;\">"
                    }
                } else {
                    "<div class=\"profile\" style=\"display: none;\">"
                }
            } else {
                img_data = "<div class=\"profile\" style=\"display: none;\">"

            }

            // One replace covers both outcomes. target2 is the image marker when a photo was
            // encoded. Otherwise it is the profile div opening tag, which img_data rewrites as
            // hidden.
            result = result.replace(target2, img_data)

            // Only a non-null empty name removes the marker. A null name falls to the else branch
            // and is written as "null".
            if (personalInfo?.name != null && personalInfo?.name?.isEmpty()!!) {
                result = result.replace("#YOUR_NAME#", "")
            } else {
                result = result.replace("#YOUR_NAME#", "<span style=\"color:white\">" + esc(personalInfo?.name) + "</span>")
            }

            if (personalInfo?.designation != null && personalInfo?.designation!!.isEmpty()) {
                // An empty designation removes the whole heading, tags included. Any other value,
                // null too, fills only the marker inside the h1.
                result = result.replace("<h1>#PROFESSION#</h1>", "")
            } else {
                result = result.replace("#PROFESSION#", "<span style=\"color:black\">" + esc(personalInfo?.designation) + "</span>")
            }
            if (personalInfo?.email != null && personalInfo?.email!!.isEmpty()) {
                result = result.replace("#name@yourdomain.com#", "")
            } else {
                // The email marker always becomes an empty span here. The email text itself is
                // shown through #CONTACT_NO# below.
                result = result.replace(
                    "#name@yourdomain.com#",
                    "<span style=\"color:white;font-weight:600;\"></span>"
                )
            }
            // Four cases: both phone and email empty gives nothing; an empty phone gives the email
            // only; an empty email gives the phone only; otherwise "phone | email". A null value
            // counts as present here.
            if ((personalInfo?.phoneNumber != null && personalInfo?.phoneNumber!!.isEmpty())) {
                if (personalInfo?.email != null && personalInfo?.email!!.isEmpty()) {
                    result = result.replace(
                        "#CONTACT_NO#",
                        ""
                    )
                } else {
                    result = result.replace(
                        "#CONTACT_NO#",
                        "<span style=\"color:white;font-weight:600;\">" + esc(personalInfo?.email) + "</span>" ///showing email onle
                    )
                }

            } else {
                if (personalInfo?.email != null && personalInfo?.email!!.isEmpty()) {
                    result = result.replace(
                        "#CONTACT_NO#",
                        "<span style=\"color:white;font-weight:600;\">" +

                                esc(personalInfo?.phoneNumber) +
                                "</span>"
                    )
                } else {

                    result = result.replace(
                        "#CONTACT_NO#",
                        "<span style=\"color:white;font-weight:600;\">" +

                                esc(personalInfo?.phoneNumber) + " | " +
                                esc(personalInfo?.email) + "</span>"
                    )
                }

            }

            if (personalInfo?.address != null) {
                if (personalInfo?.address!!.isEmpty()) {
                    result = result.replace("#Address#", "")
                } else {
                    result = result.replace(
                        "#Address#",
                        "<span style=\"color:white;font-weight:600;float:right;text-align: right;\">" + esc(personalInfo?.address) + "</span>"
                    )
                }
            } else {
                result = result.replace("#Address#", "")

            }

            if (personalInfo?.dateOfBirth != null) {
                if (personalInfo?.dateOfBirth!!.isEmpty()) {
                    // An empty date of birth drops the whole list item, label included, not just
                    // the marker.
                    result = result.replace(
                        "<li><span>Date Of Birth: </span>#Dob#</li>",
                        ""
                    )
                } else {
                    result = result.replace("#Dob#", "<span style=\"color:black;font-weight:300;\">" + esc(personalInfo?.dateOfBirth) + "</span>")
                }
            } else {
                result = result.replace("<li><span>Date Of Birth: </span>#Dob#</li>", "")
            }


            // 0 is for male, anything else for female
            if (personalInfo?.gender == null) {
                result = result.replace(
                    "<li><span>Gender : </span>#Gender#</li>",
                    ""
                )
            } else {
                if (personalInfo?.gender != null) {
                    result =  result.replace(
                        "#Gender#",
                        "<span style=\"color:black;font-weight:300;\">" + (if (personalInfo?.gender != 0) {
                            "Female"
                        } else {
                            "Male"
                        }) + "</span>"
                    )
                } else {
                    result = result.replace(
                        "<li><span>Gender :</span>#Gender#</li>",
                        ""
                    )
                }
            }

            if (personalInfo?.nationality != null) {
                if (personalInfo?.nationality!!.isEmpty()) {
                    // The leading space is part of the match, so the template must have the space
                    // before this li.
                    result = result.replace(
                        " <li id=\"nationality\">",
                        " <li id=\"nationality\" style=\"display: none;\">"
                    )
                } else {
                    result = result.replace(
                        "#Nationality#",
                        "<span style=\"color:black;font-weight:300;\">" + esc(personalInfo?.nationality) + "</span>"
                    )
                }
            } else {
                result = result.replace(
                    " <li id=\"nationality\">",
                    " <li id=\"nationality\" style=\"display: none;\">"
                )
            }
            // 0 is for married, anything else for unmarried

            if (personalInfo?.maritalStatus != null) {
                if (personalInfo?.maritalStatus != null) {
                    result = result.replace("#Marital Status#", "<span style=\"color:black;font-weight:300;\">" + (if (personalInfo?.maritalStatus != 0) "UnMarried" else "Married") + "</span>")
                } else {
                    result = result.replace(
                        "<li><span>Marital Status: </span>#Marital Status#</li>",
                        ""
                    )
                }
            } else {
                result = result.replace(
                    "<li><span>Marital Status: </span>#Marital Status#</li>",
                    ""
                )
            }


            // Languages are written as a single escaped string. Empty or null removes the whole
            // list item.
            if (personalInfo?.knownLanguage != null) {
                if (personalInfo?.knownLanguage!!.isEmpty()) {
                    result = result.replace(
                        "<li><span>Languages: </span>#Languages#</li>",
                        ""
                    )
                } else {
                    result = result.replace(
                        "#Languages#",
                        "<span style=\"color:black;font-weight:300;\">" + esc(personalInfo?.knownLanguage) + "</span>"
                    )
                }
            } else {
                result = result.replace(
                    "<li><span>Languages: </span>#Languages#</li>",
                    ""
                )
            }


            if(skills != null) {
                if (skills!!.isNotEmpty()) {
                    val sbs = StringBuilder()
                    // All skills go into one table cell as a single comma-separated run, not one
                    // row per skill.
                    sbs.append("<tr><td style=\"color:black;font-weight:300;\">\n")
                    // A comma follows every skill except one whose otherId equals the last item's.
                    // For example, ids 1, 2, 3 with details a, b, c give "a,b,c".
                    val last = skills?.last()
                    for (skill in this.skills!!) {
                        sbs.apply {
                            append(
                                StringBuilder().apply {
                                    append(esc(skill.itemDetail))
                                if (last == null || last.otherId != skill.otherId) {
                                    append(",")
                                }
                            })
                        }
                    }
                    sbs.append("\n</td></tr>")
                    result = result.replace(
                        "#Skills#",
                        "<span style=\"color:black;font-weight:300;\">" + sbs.toString() + "</span>"
                    )
                } else {
                    result = result.replace(
                        "<div class=\"left\" id=\"skill\">",
                        "<div class=\"left\" id=\"skill\" style=\"display: none;\">"
                    )
                }
            }else{
                    result = result.replace(
                        "<div class=\"left\" id=\"skill\">",
                        "<div class=\"left\" id=\"skill\" style=\"display: none;\">"
                    )
            }

            if (hobbies2 != null && hobbies2!!.isEmpty()) {
                result = result.replace(
                    "<div class=\"left\" id=\"hobby\">",
                    "<div class=\"left\" id=\"hobby\" style=\"display: none;\">"
                )
            } else {
                val sb = StringBuilder()
                val last = hobbies2?.last()
                // A null hobbies2 reaches this branch, and the !! here throws, so the catch
                // returns null for the whole page. Only a non-null empty list hides the hobby
                // section.
                for (hobby in this.hobbies2!!) {
                    sb.apply {
                        append("<span style=\"color:black;font-weight:300;\">")
                        append(esc(hobby.itemDetail))
                        // Same comma rule as skills, but each hobby gets its own span. The comma
                        // sits inside the span, before it closes.
                        if (last == null || last.otherId != hobby.otherId) {
                            append(",")
                        }
                        append("</span>")
                    }
                }
                result = result.replace("#Hobby#", sb.toString())
            }

            // References are hidden when the list is null or empty, so this section never hits a
            // null list.
            if (references == null || references!!.isEmpty()) {
                result = result.replace(
                    "<div class=\"left\" id=\"references\">",
                    "<div class=\"left\" id=\"references\" style=\"display: none;\">"
                )
            } else {
                val sb = StringBuilder()
                for (refMan in references!!) {
                    sb.apply {
                        // Each reference becomes its own ul with class "job": name, email,
                        // "organization - designation" and phone, in that order.
                        append("<ul  class=\"job\">\n" + "<li style=\"color:black;font-weight:300;\">")
                        append(esc(refMan.referenceName))
                        append("</li>\n")
                        append("<li style=\"color:black;font-weight:300;\">")
                        append(esc(refMan.refEmail))
                        append("</li>\n")
                        append("<li style=\"color:black;font-weight:300;\">")
                        append(
                            esc(refMan.refOrganization) + " - " + esc(refMan.refDesignation)
                        )
                        append("</li>\n")
                        append("<li style=\"color:black;font-weight:300;\"><span style=\"color:black;font-weight:300;\" >Phone : </span>")
                        append(esc(refMan.refPhoneNumber))
                        append("</li>\n")
                        append("</ul>")
                    }

                }
                val s = sb.toString()
                result = result.replace(
                    "#References#",
                    s
                )
            }

            if (experiences != null) {
                if (experiences!!.isEmpty()) {
                    result = result.replace(
                        "<div class=\"left\" id=\"experience\">",
                        "<div class=\"left\" id=\"experience\" style=\"display: none;\">"
                    )
                } else {
                    val sb = StringBuilder()
                    for (ref in experiences!!) {
                        sb.apply {
                            // Each job is a div with class "job": the "from - to" dates line
                            // first, then organization, designation and role.
                            append("<div class=\"job\">\n" + "<p  class=\"year\"  style=\"color:#2356a7\">")
                            append(esc(ref.fromDate))
                            append(" - ")
                            append(esc(ref.toDate))
                            append("</p>\n")
                            append("<p  style=\"color:black;font-weight:600;\">")
                            append(esc(ref.organizationName))
                            append("</p>\n")
                            append("<p  style=\"color:black;font-weight:300;\">")
                            append(esc(ref.designation))
                            append("</p>\n")
                            append("<p  style=\"color:black;font-weight:300;\">")
                            append(esc(ref.role))
                            append("</p>\n")
                            append("</div>")
                        }

                    }

                    val s = sb.toString()
                    result = result.replace(

                        "#Experience#",
                        s
                    )
                }
            } else {
                result = result.replace(
                    "<div class=\"left\" id=\"experience\">",
                    "<div class=\"left\" id=\"experience\" style=\"display: none;\">"
                )
            }

            // Education follows the same pattern as experience: null or empty hides the section,
            // and any other list fills #Education#.
            if (educations != null) {
                if (educations!!.isEmpty()) {
                    result = result.replace(
                        "<div class=\"left\" id=\"education\">",
                        "<div class=\"left\" id=\"education\" style=\"display: none;\">"
                    )
                } else {
                    val sb = StringBuilder()
                    for (ref in educations!!) {
                        sb.apply {
                            append(
                                "<div class=\"job\">" +
                                        "<div><h3  style=\"color:black\"> <b>"
                            )
                            append(esc(ref.universityOrBoard))
                            append("</b></h3>\n" + "<p style=\"color:black;font-weight:300;\">")
                            // Grades print graduatedOrPost followed by " %" when percentageOrCgpa
                            // is 0, and " CGPA" otherwise.
                            append(
                                esc(ref.instituteName) + " - " + esc(ref.degreeOrCourseName) + "</b></p>" +
                                        " <p class=\"education\" style=\"color:black;font-weight:300;\">Grades - " + esc(ref.graduatedOrPost) +
                                        (if (ref.percentageOrCgpa == 0){
                                            " %" ///0 for percentage, anything else for cgpa

                                        }else{
                                            " CGPA"
                                        }) +
                                        "</p>\n"
                            )
                            append(
                                "<p style=\"color:black;font-weight:300;\">Year of passing : " + esc(ref.yearOfPassing) +
                                        "</p>\n</div></div>"
                            )
                        }

                    }

                    val s =sb.toString()
                    result = result.replace(
                        "#Education#",
                       s
                    )
                }
            } else {
                result = result.replace(
                    "<div class=\"left\" id=\"education\">",
                    "<div class=\"left\" id=\"education\" style=\"display: none;\">"
                )
            }

            // Projects, like achievements below, are hidden when the list is null or empty.
            if (projects == null || projects!!.isEmpty()) {
                result = result.replace(
                    "<div class=\"left\" id=\"projects\">",
                    "<div class=\"left\" id=\"projects\" style=\"display: none;\">"
                )
            } else {
                val sb = StringBuilder()

                for (refs in projects!!) {
                    sb.apply {
                        append(
                            "<div  class=\"job\">\n" +
                                    "<p class=\"year\" style=\"color:#2356a7\">"
                        )
                        append(
                            esc(refs.projectFrom) + " - " + esc(refs.projectTo) + "</p>" +
                                    "\n<p  style=\"color:black;font-weight:600;\">"
                        )
                        append(esc(refs.projectTitle))
                        append(
                            "</p><p  style=\"color:black;font-weight:300;\">Team Size - " +

                                    esc(refs.projectTeamSize) + "</p>" +
                                    "<p  style=\"color:black;font-weight:300;\">" + esc(refs.projectDesc) +
                                    "</p></div>"
                        )
                    }

                }
                val s = sb.toString()
                result = result.replace(
                    "#Projects#",
                    s
                )
            }

            // Each achievement becomes its own paragraph, in list order, with no separator.
            if (achievements == null || achievements!!.isEmpty()) {
                result = result.replace(
                    "<div class=\"left\" id=\"achievements\">",
                    "<div class=\"left\" id=\"achievements\" style=\"display: none;\">")
            } else {
                val sb = StringBuilder()
                for (refs in achievements!!) {
                    sb.apply {
                        append("<p style=\"color:black;font-weight:300;\">")
                        append(esc(refs.itemDetail))
                        append("</p>")
                    }

                }
                result = result.replace(
                    "#Achievements#", sb.toString()
                )
            }

            result
        } catch (e: Exception) {
            // The stack trace is printed and null is returned, so callers must handle a null page.
            e.printStackTrace()
            null
        }
    }

    /**
     * Kotlin's toString on null gives "null", so a null field shows up as the text "null".
     * htmlEncode escapes &, <, > and quotes, so user text cannot add markup to the page.
     */
    private fun esc(value: Any?): String = TextUtils.htmlEncode(value.toString())
}
