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
import java.io.ByteArrayOutputStream
import m.b.c.j

/**
 * Holds the resume data that fillTemplate writes into the HTML template. Each section whose data
 * is null or empty is hidden by adding display:none to its opening div.
 */
class HtmlTemplate : j() {

    var personalInfo: ResumeListEntity? = null


    var references: List<ReferenceEntity>? = null
    var projects: List<ProjectEntity>? = null
    var educations: List<EducationEntity>? = null
    var experiences: List<WorkEntity>? = null
    var achievements: List<OtherEntity>? = null
    var skills: List<OtherEntity>? = null
    var hobbies2: List<OtherEntity>? = null

    // Fills the HTML template placeholders with the resume data and hides the sections that have no data.
    fun fillTemplate(str: String): String? {
        // Holds the photo path and its Base64 encoding, and is later reused as the opening tag of
        // a section to hide.
        var value: String?
        try {
            // Reused by every single-placeholder step. Each branch sets both values before the
            // replace that uses them.
            var target = ""
            var replacement = ""

            // Without an objective, the section is hidden by adding display:none to its opening
            // tag rather than removing it. This depends on the template containing that tag
            // exactly as written.
            if (personalInfo?.objective.isNullOrEmpty()) {
                target = "<div class=\"left\" id=\"objective\">"
                replacement = "<div class=\"left\" id=\"objective\" style=\"display: none;\">"
            } else {
                var objective = personalInfo?.objective
                 // The objective text is escaped and wrapped in a span, then replaces the
                 // "objective will be here" marker.
                 objective="<span style=\"color:black;font-weight:300;\">${htmlText(objective)}</span>"
                target = "objective will be here"
                replacement = objective
            }

            // The first replace works on the raw template. Every later step chains on
            // dataTemplate, so each step sees the previous substitutions.
            var dataTemplate = str.replace(target, replacement)

            if (personalInfo?.declaration.isNullOrEmpty()) {
                target = "<div class=\"left\" id=\"declaration\">"
                replacement = "<div class=\"left\" id=\"declaration\" style=\"display: none;\">"
                dataTemplate = dataTemplate.replace(target, replacement)
            } else {
                val declaration = personalInfo?.declaration
                target= "declaration will be here"
                // The declaration is escaped and wrapped in the same span style as the objective
                // before replacing its marker.
                replacement = "<span style=\"color:black;font-weight:300;\">${htmlText(declaration)}</span>"
                dataTemplate = dataTemplate.replace(target, replacement)
            }

            //encoding the photo if photo exists
            if (personalInfo?.photoUrl != null) {
                value = personalInfo?.photoUrl?.replace("file://", "")
                val bm = BitmapFactory.decodeFile(value)
                val baos = ByteArrayOutputStream()
                bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                // Base64.DEFAULT output contains line breaks. The encoded JPEG (quality 100) is
                // embedded directly as a data URI in the template.
                value = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
                // An empty encoding hides the profile block instead of leaving an empty image
                // source.
                if (value!!.isNotEmpty()) {
                    target = "{IMAGE_PLACEHOLDER}"
                    replacement = "data:image/bmp;base64,$value"
                } else {
                    target = "<div class=\"profile\">"
                    replacement = "<div class=\"profile\" style=\"display: none;\">"
                }
            } else {
                target = "<div class=\"profile\">"
                replacement = "<div class=\"profile\" style=\"display: none;\">"
            }

            // Applies whichever target and replacement pair the photo branch chose, so exactly one
            // of "fill the image" or "hide the profile div" happens.
            dataTemplate = dataTemplate.replace(target, replacement)
            // Only an empty name blanks the placeholder. A null name takes the else branch.
            if (personalInfo?.name?.isEmpty() == true) {
                dataTemplate = dataTemplate.replace("#YOUR_NAME#", "")
            } else {
                dataTemplate = dataTemplate.replace(
                    "#YOUR_NAME#", "<span style=\"color:white\">" + htmlText(personalInfo?.name)  + "</span>"
                )
            }


                if (personalInfo?.designation?.isEmpty() == true) {
                    // Removes the whole h1 element, not just the placeholder, so no empty heading
                    // remains.
                    dataTemplate = dataTemplate.replace("<h1>#PROFESSION#</h1>", "")
                } else {
                    dataTemplate = dataTemplate.replace(
                        "#PROFESSION#", "<span style=\"color:black\">" + htmlText(personalInfo?.designation) + "</span>"
                    )
                }


            val email = personalInfo?.email
            if (email?.isEmpty() == true) {
                dataTemplate = dataTemplate.replace("#name@yourdomain.com#", "")
            } else {
                dataTemplate = dataTemplate.replace(
                    "#name@yourdomain.com#",
                    "<span style=\"color:white;font-weight:600;\"></span>"
                )
            }


            val cn = personalInfo?.phoneNumber
            // Builds one contact line from phone and email. Both present gives "phone | email",
            // one present gives just that value, and both empty gives a blank line.
            if (cn?.isEmpty() == true) {
                if (email?.isEmpty() == true) {
                    dataTemplate = dataTemplate.replace(
                        "#CONTACT_NO#", ""
                    )
                } else {
                    dataTemplate = dataTemplate.replace(
                        "#CONTACT_NO#",
                        "<span style=\"color:white;font-weight:600;\">${htmlText(email)}</span>"
                    )
                }
            } else {

                if (email?.isEmpty() == true) {
                    dataTemplate = dataTemplate.replace(
                        "#CONTACT_NO#",
                        "<span style=\"color:white;font-weight:600;\">${htmlText(cn)}</span>"
                    )
                } else {
                    dataTemplate = dataTemplate.replace(
                        "#CONTACT_NO#",
                        "<span style=\"color:white;font-weight:600;\">${htmlText(cn)} | ${htmlText(email)}</span>"
                    )
                }
            }


            val add = personalInfo?.address
            if (add.isNullOrEmpty()) {
                dataTemplate = dataTemplate.replace("#Address#", "")
            } else {
                // The address is escaped and floated right so it lines up opposite the contact
                // line.
                dataTemplate = dataTemplate.replace(
                    "#Address#",
                    "<span style=\"color:white;font-weight:600;float:right;text-align: right;\">${htmlText(add)}</span>"
                )
            }

            val dob = personalInfo?.dateOfBirth
            // Removes the whole Date Of Birth list item. The match must equal the template's
            // markup character for character.
            if (dob.isNullOrEmpty()) {
                dataTemplate = dataTemplate.replace(
                    "<li><span>Date Of Birth: </span>#Dob#</li>",
                    ""
                )
            } else {
                dataTemplate = dataTemplate.replace(
                    "#Dob#",
                    "<span style=\"color:black;font-weight:300;\">${htmlText(dob)}</span>"
                )
            }


            if (personalInfo?.gender == null) {
                dataTemplate = dataTemplate.replace(
                    "<li><span>Gender : </span>#Gender#</li>",
                    ""
                )
            } else if (personalInfo?.gender != null) {

                // A gender of 0 maps to "Male" and any other non-null value maps to "Female".
                val sex = if (personalInfo?.gender != 0) "Female" else "Male"

                dataTemplate = dataTemplate.replace(
                    "#Gender#",
                    "<span style=\"color:black;font-weight:300;\">${sex}</span>"
                )
            } else {
                dataTemplate = dataTemplate.replace(
                    "<li><span>Gender :</span>#Gender#</li>",
                    ""
                )
            }


            val nationality = personalInfo?.nationality
            if (nationality.isNullOrEmpty()) {
                // The match includes the leading space and exact attribute text. If the template's
                // spacing differs, the replace silently does nothing and the item stays visible.
                dataTemplate = dataTemplate.replace(
                    " <li id=\"nationality\">",
                    " <li id=\"nationality\" style=\"display: none;\">"
                )
            } else {
                dataTemplate = dataTemplate.replace(
                    "#Nationality#",
                    "<span style=\"color:black;font-weight:300;\">${htmlText(nationality)}</span>"
                )
            }

            val ms = personalInfo?.maritalStatus
            if (ms == null) {
                dataTemplate = dataTemplate.replace(
                    "<li><span>Marital Status: </span>#Marital Status#</li>",
                    ""
                )
            } else {
                // A marital status of 0 maps to "Married" and any other value maps to "UnMarried".
                val mstatus = if (ms.toInt() != 0) "UnMarried" else "Married"
                dataTemplate = dataTemplate.replace(
                    "#Marital Status#",
                    "<span style=\"color:black;font-weight:300;\">${mstatus}</span>"
                )
            }


            val knownLanguage = personalInfo?.knownLanguage
            if (knownLanguage.isNullOrEmpty()) {
                dataTemplate = dataTemplate.replace(
                    "<li><span>Languages: </span>#Languages#</li>",
                    ""
                )
            } else {
                dataTemplate = dataTemplate.replace(
                    "#Languages#",
                    "<span style=\"color:black;font-weight:300;\">${htmlText(knownLanguage)}</span>"
                )
            }



            // Both a null and an empty skills list hide the section. Otherwise all skills go into
            // a single table cell.
            if (skills == null || skills!!.isEmpty()) {
                value = "<div class=\"left\" id=\"skill\">"
                replacement = "<div class=\"left\" id=\"skill\" style=\"display: none;\">"
                dataTemplate = dataTemplate.replace(value, replacement)
            } else {
                val name = skills?.last()
                val buffer = StringBuilder()
                buffer.append("<tr><td style=\"color:black;font-weight:300;\">\n")

                for (skill in skills!!) {
                    buffer.append(htmlText(skill.itemDetail))

                    // Every item is followed by a comma unless its otherId equals that of the
                    // list's last item. For ids 1, 2, 3 and details a, b, c this gives "a,b,c",
                    // with no trailing comma.
                    if ( name == null || name.otherId != skill.otherId) {
                        buffer.append(",")
                    }
                }
                buffer.append("\n</td></tr>")
                val skillHtml = "<span style=\"color:black;font-weight:300;\">${buffer.toString()}</span>"


                dataTemplate = dataTemplate.replace(
                    "#Skills#",
                    skillHtml
                )

            }


            if (hobbies2 != null && hobbies2!!.isEmpty()) {
                value = "<div class=\"left\" id=\"hobby\">"
                replacement = "<div class=\"left\" id=\"hobby\" style=\"display: none;\">"
                dataTemplate = dataTemplate.replace(value, replacement)
            } else {
                val buffer = StringBuilder()
                val name = hobbies2?.last()

                for (hobby in hobbies2!!) {
                    buffer.append("<span style=\"color:black;font-weight:300;\">")
                    buffer.append(htmlText(hobby.itemDetail))
                    // Uses the same comma rule as skills, but each hobby and its comma sit inside
                    // their own span.
                    if (  name == null || name.otherId != hobby.otherId) {
                        buffer.append(",")
                    }
                    buffer.append("</span>")

                }
                dataTemplate = dataTemplate.replace(
                    "#Hobby#",
                    "" + buffer.toString() + ""
                )
            }

            // Each reference becomes its own list with name, email, "organization - designation"
            // and phone. A null or empty list hides the section.
            if (references == null || references!!.isEmpty()) {
                value = "<div class=\"left\" id=\"references\">"
                replacement = "<div class=\"left\" id=\"references\" style=\"display: none;\">"
                dataTemplate = dataTemplate.replace(value, replacement)
            } else {
                val buffer = StringBuilder()

                for (reference in references!!) {
                    buffer.append("<ul  class=\"job\">\n" + "<li style=\"color:black;font-weight:300;\">")
                    buffer.append(htmlText(reference.name))
                    buffer.append("</li>\n")

                    buffer.append("<li style=\"color:black;font-weight:300;\">")
                    buffer.append(htmlText(reference.email))
                    buffer.append("</li>\n")


                    buffer.append("<li style=\"color:black;font-weight:300;\">")
                    buffer.append(htmlText(reference.organization) + " - " + htmlText(reference.designation))
                    buffer.append("</li>\n")

                    buffer.append("<li style=\"color:black;font-weight:300;\"><span style=\"color:black;font-weight:300;\" >Phone : </span>")
                    buffer.append(htmlText(reference.phoneNumber))
                    buffer.append("</li>\n")
                    buffer.append("</ul>")

                }
                dataTemplate = dataTemplate.replace(
                    "#References#",
                    buffer.toString()
                )
            }


            if (experiences == null || experiences!!.isEmpty()) {
                value = "<div class=\"left\" id=\"experience\">"
                replacement = "<div class=\"left\" id=\"experience\" style=\"display: none;\">"
                dataTemplate = dataTemplate.replace(value, replacement)
            } else {
                val buffer = StringBuilder()
                for (work in experiences!!) {
                    // Each job shows its dates as "from - to", followed by organization,
                    // designation and role.
                    buffer.append("<div class=\"job\">\n" + "<p  class=\"year\"  style=\"color:#2356a7\">")
                    buffer.append(htmlText(work.fromDate))
                    buffer.append(" - ")
                    buffer.append(htmlText(work.toDate))

                    buffer.run {
                        append("</p>\n" + "<p  style=\"color:black;font-weight:600;\">")
                        append(htmlText(work.organizationName))
                        append("</p>\n" + "<p  style=\"color:black;font-weight:300;\">")
                        append(htmlText(work.designation))
                        append("</p>\n" + "<p  style=\"color:black;font-weight:300;\">")
                        append(htmlText(work.role))
                        append("</p>\n" + "</div>")
                    }
                }
                dataTemplate = dataTemplate.replace(
                    "#Experience#",
                    buffer.toString()
                )
            }


            if (educations == null || educations!!.isEmpty()) {
                value = "<div class=\"left\" id=\"education\">"
                replacement = "<div class=\"left\" id=\"education\" style=\"display: none;\">"
                dataTemplate = dataTemplate.replace(value, replacement)
            } else {
                val buffer = StringBuilder()
                for (education in educations!!) {
                    // A graduatedOrPost value of 0 marks the grade as a percentage. Any other
                    // value, including null, labels it CGPA.
                    val gradeSuffix = if (null != education.graduatedOrPost && 0 == education.graduatedOrPost?.toInt()) {
                        " %"
                    } else " CGPA"

                    buffer.run {
                        append("<div class=\"job\"><div>")
                        append("<h3  style=\"color:black\"> <b>")
                        append(htmlText(education.universityOrBoard))
                        append("</b></h3>\n"+"<p style=\"color:black;font-weight:300;\">")
                        append(htmlText(education.instituteName))
                        append(" - ")
                        append(htmlText(education.degreeOrCourseName))
                        append("</b></p> <p class=\"education\" style=\"color:black;font-weight:300;\">Grades - ")
                        append(htmlText(education.percentageOrCgpa))
                        append(gradeSuffix)
                        append("</p>\n<p style=\"color:black;font-weight:300;\">Year of passing : ")
                        append(htmlText(education.yearOfPassing))
                        append("</p>\n</div></div>")
                    }

                }
                dataTemplate = dataTemplate.replace("#Education#",
                    buffer.toString()
                )
            }

            // Each project shows "from - to", its title, team size and description. A null or
            // empty list hides the section.
            if (projects == null || projects!!.isEmpty()) {
                value = "<div class=\"left\" id=\"projects\">"
                replacement = "<div class=\"left\" id=\"projects\" style=\"display: none;\">"
                dataTemplate = dataTemplate.replace(value, replacement)
            } else {
                val projectBuffer = StringBuilder()
                for (project in projects!!) {
                    projectBuffer.run {
                        append("<div  class=\"job\">\n<p class=\"year\" style=\"color:#2356a7\">")
                        append(htmlText(project.projectFrom))
                        append(" - ")
                        append(htmlText(project.projectTo))
                        append("</p>\n" + "<p  style=\"color:black;font-weight:600;\">")
                        append(htmlText(project.projectTitle))
                        append("</p><p  style=\"color:black;font-weight:300;\">Team Size - ")
                        append(htmlText(project.projectTeamSize))
                        append("</p><p  style=\"color:black;font-weight:300;\">")
                        append(htmlText(project.projectDesc))
                        append("</p></div>")
                    }
                }
                dataTemplate = dataTemplate.replace(
                    "#Projects#",
                    projectBuffer.toString()
                )
            }

            // Each achievement becomes its own paragraph. A null or empty list hides the section.
            if (achievements == null || achievements!!.isEmpty()) {
                value = "<div class=\"left\" id=\"achievements\">"
                replacement = "<div class=\"left\" id=\"achievements\" style=\"display: none;\">"
                dataTemplate = dataTemplate.replace(value, replacement)
            } else {
                val achievementBuffer = StringBuilder()
                for (achievement in achievements!!) {
                    achievementBuffer.run {
                        append("<p style=\"color:black;font-weight:300;\">")
                        append(htmlText(achievement.itemDetail))
                        append("</p>")
                    }
                }
                dataTemplate = dataTemplate.replace(
                    "#Achievements#",
                    achievementBuffer.toString()
                )
        }
            return dataTemplate
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Kotlin's Any?.toString() turns null into the text "null", so a null field is rendered as
     * that word. Every value is HTML-escaped so that <, >, & and quotes in user data cannot break
     * the surrounding markup.
     */
    private fun htmlText(value: Any?): String = TextUtils.htmlEncode(value.toString())
}
