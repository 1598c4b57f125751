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
import m.b.c.j
import java.io.ByteArrayOutputStream

// Fills the resume HTML template with the personal details, skills, hobbies,
// references, experience, education, projects and achievements, and hides the
// sections that hold no data.
class HtmlTemplate : j() {

    var personalInfo: ResumeListEntity? = null
    var educations: List<EducationEntity>? = null
    var experiences: List<WorkEntity>? = null
    var projects: List<ProjectEntity>? = null
    var references: List<ReferenceEntity>? = null
    var achievements: List<OtherEntity>? = null
    var skills: List<OtherEntity>? = null
    var hobbies: List<OtherEntity>? = null

    /**
     * Takes the raw template HTML and returns it with every placeholder filled or its section
     * hidden. Set the properties above first; any exception ends the fill with an empty string
     * rather than a partly filled page.
     */
    fun fillTemplate6(replaceHtml: String): String {
        var currentTempHtml: String
        // Each section has a pair: the text to find and its replacement. The defaults rewrite the
        // section's opening tag with display: none. They are swapped for the placeholder and the
        // built HTML only when data exists, so a single replace call covers both cases.
        var fixedStringHider = "<div class=\"main-text\" id=\"experience\">"
        var fixedStringValue =
            "<div class=\"main-text\" id=\"experience\" style=\"display: none;\">"


        var fixedStringEducationHider = "<div class=\"main-text\" id=\"education\">"
        var fixedStringEducationValue =
            "<div class=\"main-text\" id=\"education\" style=\"display: none;\">"

        var fixedStringAchHider = "<div class=\"main-text\" id=\"achievements\">"
        var fixedStringAchValue =
            "<div class=\"main-text\" id=\"achievements\" style=\"display: none;\">"

        try {
            // Every later step replaces into currentTempHtml, so this first step must read from
            // replaceHtml and each step must build on the previous result.
            currentTempHtml =
                if (!personalInfo?.objective.isNullOrEmpty()) replaceHtml.replace(
                    "objective will be here",
                    personalInfo?.objective!!
                ) else replaceHtml.replace(
                    "<div class=\"main-text\" id=\"objective\">",
                    "<div class=\"main-text\" id=\"objective\" style=\"display: none;\">"
                )

            currentTempHtml =
                if (!personalInfo?.declaration.isNullOrEmpty()) currentTempHtml.replace(
                    "declaration will be here",
                    personalInfo?.declaration!!
                ) else currentTempHtml.replace(
                    "<div class=\"footer\" id=\"declaration\">",
                    "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">"
                )



            // The photo is embedded as base64 data; without a photo the profile block is hidden
            val replaceStrImage = if (!personalInfo?.photoUrl.isNullOrEmpty()) {
                val bm =
                    BitmapFactory.decodeFile(personalInfo?.photoUrl?.replace("file://", ""))
                val baos = ByteArrayOutputStream()
                // Quality 100 keeps the photo as sharp as the JPEG encoder allows, at the cost of
                // a larger base64 string inside the HTML.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val bitmapStr =
                    java.lang.String.valueOf(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT))

                // An empty encoding falls back to hiding the profile block, just like having no
                // photo at all.
                if (bitmapStr.isNotEmpty()) {
                    "{IMAGE_PLACEHOLDER}" to "data:image/bmp;base64,$bitmapStr"
                } else {
                    "<div class=\"profile\">" to "<div class=\"profile\" style=\"visibility: hidden;\">"
                }
            } else {
                "<div class=\"profile\">" to "<div class=\"profile\" style=\"visibility: hidden;\">"
            }

            currentTempHtml =
                currentTempHtml.replace(replaceStrImage.first, replaceStrImage.second)
            // A missing name leaves an empty string in place of the placeholder; the name line is
            // never hidden.
            currentTempHtml = currentTempHtml.replace("#YOUR_NAME#", personalInfo?.name ?: "")
            currentTempHtml =
                if (!personalInfo?.designation.isNullOrEmpty()) currentTempHtml.replace(
                    "#PROFESSION#",
                    personalInfo?.designation!!
                ) else currentTempHtml.replace("<h3>#PROFESSION#</h3>", "")

            // Email and phone must be non-null. A null makes the !! throw, and the catch then
            // returns an empty string. Only an empty value hides the line.
            val fixedStringEmailHider = if (personalInfo!!.email?.isNotEmpty()!!)
                "#name@yourdomain.com#" to personalInfo!!.email!!
            else
                "<li id=\"email\">" to "<li id=\"email\" style=\"display: none;\">"

            currentTempHtml =
                currentTempHtml.replace(fixedStringEmailHider.first, fixedStringEmailHider.second)

            val fixedStringContactHider = if (personalInfo!!.phoneNumber?.isNotEmpty()!!)
                "#CONTACT_NO#" to personalInfo!!.phoneNumber!!
            else
                "<li id=\"conatc_no\">" to "<li id=\"conatc_no\" style=\"display: none;\">"

            currentTempHtml = currentTempHtml.replace(
                fixedStringContactHider.first,
                fixedStringContactHider.second
            )


            currentTempHtml =
                if (!personalInfo?.address.isNullOrEmpty()) currentTempHtml.replace(
                    "#Address#",
                    personalInfo?.address!!
                ) else currentTempHtml.replace(
                    "<li id=\"add\">",
                    "<li id=\"add\" style=\"display: none;\">"
                )

            currentTempHtml =
                if (!personalInfo?.dateOfBirth.isNullOrEmpty()) currentTempHtml.replace(
                    "#Dob#",
                    personalInfo?.dateOfBirth!!
                ) else currentTempHtml.replace(
                    "<li id=\"dob\">",
                    "<li id=\"dob\" style=\"display: none;\">"
                )

            currentTempHtml =
                if (personalInfo?.gender != null) currentTempHtml.replace(
                    "#Gender#",
                    if (personalInfo?.gender == 0) "Male" else if (personalInfo?.gender == 1) "FeMale" else "Other"
                ) else currentTempHtml.replace(
                    "<li id=\"gender\">",
                    "<li id=\"gender\" style=\"display: none;\">"
                )

            currentTempHtml =
                if (!personalInfo?.nationality.isNullOrEmpty()) currentTempHtml.replace(
                    "#Nationality#",
                    personalInfo?.nationality!!
                ) else currentTempHtml.replace(
                    "<li id=\"nationality\">",
                    "<li id=\"nationality\" style=\"display: none;\">"
                )

            currentTempHtml =
                if (personalInfo?.maritalStatus != null) currentTempHtml.replace(
                    "#Marital Status#",
                    if (personalInfo?.maritalStatus == 0) "Married" else "UnMarried"
                ) else currentTempHtml.replace(
                    "<li id=\"mstatus\">",
                    "<li id=\"mstatus\" style=\"display: none;\">"
                )


            currentTempHtml =
                if (!personalInfo?.knownLanguage.isNullOrEmpty()) currentTempHtml.replace(
                    "#Languages#",
                    personalInfo?.knownLanguage!!
                ) else currentTempHtml.replace(
                    "<li id=\"lang\">",
                    "<li id=\"lang\" style=\"display: none;\">"
                )
            // A null or empty skills list hides the whole skill section.
            currentTempHtml =
                if (skills == null || skills!!.isEmpty()) currentTempHtml.replace(
                    "<div class=\"main-text\" id=\"skill\">",
                    "<div class=\"main-text\" id=\"skill\" style=\"display: none;\">"
                ) else {
                    val builder = StringBuilder()
                    val last = skills!!.lastOrNull()
                    builder.append("<div><p>\n")
                    // A comma follows every item whose otherId differs from the last item's, so
                    // the last item ends the list bare. For example, ids 1, 2, 3 with details a,
                    // b, c give "a,b,c".
                    skills?.forEach {
                        builder.append(
                            "${it.itemDetail}${
                                if (last == null || last.otherId != it.otherId) ","
                                else ""
                            }"
                        )
                    }
                    builder.append("\n</p></div>")

                    currentTempHtml.replace("#Skills#", "$builder")
                }

            currentTempHtml =
                if (hobbies != null && hobbies!!.isEmpty()) currentTempHtml.replace(
                    "<div class=\"main-text\" id=\"hobby\">",
                    "<div class=\"main-text\" id=\"hobby\" style=\"display: none;\">"
                ) else {
                    val builder = StringBuilder()
                    val last = hobbies?.lastOrNull()
                    // Hobbies use the same comma rule as skills, but with no surrounding div or p.
                    hobbies!!.forEach {
                        builder.append(
                            "${it.itemDetail}${
                                if (last == null || last.otherId != it.otherId) ","
                                else ""
                            }"
                        )
                    }

                    currentTempHtml.replace("#Hobby#", "$builder")
                }

            currentTempHtml =
                if (references != null && references!!.isNotEmpty()) {
                    // Each reference becomes its own "job" block with name, organization and
                    // designation, email and phone lines.
                    val builder = StringBuilder()
                    references?.forEach {
                        builder.append("<div class=\"job\">")
                        builder.append("\n")
                        builder.append("<p style=\"color:black\" > <b><span  style=\"color:black\">Name \t- </span> </b> ")
                        builder.append("${it.referenceName}")
                        builder.append("</p>")
                        builder.append("\n")

                        builder.append("<p  style=\"color:black\"><b><span style=\"color:black\">Company - </span></b> ")
                        builder.append("${it.refOrganization} - ${it.refDesignation}")
                        builder.append("</p>")
                        builder.append("\n")


                        builder.append("<p  style=\"color:black\"> <b><span  style=\"color:black\">Email - </span></b>")
                        builder.append("${it.refEmail}")
                        builder.append("</p>")
                        builder.append("\n")

                        builder.append("<p  style=\"color:black\"><b><span  style=\"color:black\">Phone - </span> </b>")
                        builder.append("${it.refPhoneNumber}")
                        builder.append("</p>")
                        builder.append("\n")

                        builder.append("</div>")
                    }
                    currentTempHtml.replace("#References#", "$builder")
                } else {
                    currentTempHtml.replace(
                        "<div class=\"main-text\" id=\"references\">",
                        "<div class=\"main-text\" id=\"references\" style=\"display: none;\">"
                    )
                }

            if (experiences != null && experiences!!.isNotEmpty()) {
                val builder = StringBuilder()
                // One "job" block per work entry, holding the organization, designation, the
                // from–to duration and the role text.
                experiences?.forEach {
                    builder.append("<div class=\"job\"> <div>")
                    builder.append("\n")
                    builder.append("<h3  style=\"color:black;word-break: break-all;\"> <b>")
                    builder.append("${it.organizationName}")
                    builder.append("</b></h3>")
                    builder.append("\n")
                    builder.append("<p style=\"color:black;word-break: break-all;\">")
                    builder.append("${it.designation}")
                    builder.append("</p>")
                    builder.append("\n")
                    builder.append("<p><b>Duration  ")
                    builder.append("${it.fromDate} - ${it.toDate}")
                    builder.append("</b></p>\n")
                    builder.append("</div><p style=\"color:black\">")
                    builder.append("${it.role}")
                    builder.append("</p>\n")
                    builder.append("</div>")
                }

                // Swaps the pair so the replace below fills #Experience# instead of hiding the
                // section.
                fixedStringHider = "#Experience#"
                fixedStringValue = builder.toString()
            }

            currentTempHtml =
                currentTempHtml.replace(fixedStringHider, fixedStringValue)


            // Education, projects and achievements follow the same pattern as experience: the
            // default pair hides the section, and data swaps in the placeholder.
            if (educations != null && educations!!.isNotEmpty()) {
                val builder = StringBuilder()

                educations?.forEach {

                    builder.append("<div class=\"job\"><div>")

                    builder.append("<h3  style=\"color:black;word-break: break-all;\"> <b>")
                    builder.append("${it.universityOrBoard}")
                    builder.append("</b></h3>")
                    builder.append("\n")

                    builder.append("<p style=\"color:black;word-break: break-all;\">")
                    builder.append("${it.instituteName} - ${it.degreeOrCourseName}")
                    builder.append("</b></p>")

                    builder.append(" <p class=\"education\" >Grades - <b style=\"color:#000\">")
                    builder.append("${it.percentageOrCgpa}")
                    // graduatedOrPost 0 marks the grade as a percentage and any other value as
                    // CGPA. For example, 85 with 0 renders "85 %", and 8.2 with 1 renders "8.2
                    // CGPA".
                    builder.append("${if (it.graduatedOrPost == 0) " %" else " CGPA"}")
                    builder.append("</b></p>")
                    builder.append("\n")

                    builder.append("<p style=\"color:black\">Year of passing : <b>")
                    builder.append("${it.yearOfPassing}")
                    builder.append("</b></h3>\n")
                    builder.append("</div>")
                    builder.append("</div>")
                }

                fixedStringEducationHider = "#Education#"
                fixedStringEducationValue = builder.toString()
            }

            currentTempHtml =
                currentTempHtml.replace(
                    fixedStringEducationHider,
                    fixedStringEducationValue
                )


            var fixedStringProjectHider = "<div class=\"main-text\" id=\"project\">"
            var fixedStringProjectValue =
                "<div class=\"main-text\" id=\"project\" style=\"display: none;\">"

            // isNullOrEmpty treats a null list and an empty one alike, so either one hides the
            // project section.
            if (!projects.isNullOrEmpty()) {
                val builder = StringBuilder()
                projects?.forEach {
                    builder.append("<div class=\"job\">")
                    builder.append("\n")

                    builder.append("<div>")
                    builder.append("\n")

                    builder.append("<h3  style=\"color:black;word-break: break-all;\"><b>")
                    builder.append("${it.projectTitle}")
                    builder.append("</b></h3>")
                    builder.append("\n")

                    builder.append("<p style=\"color:black;word-break: break-all;\">")
                    builder.append("${it.projectRole}")
                    builder.append("</b></p>")

                    builder.append("<p>Duration : ")
                    builder.append("${it.projectFrom} - ${it.projectTo}")
                    builder.append("</b></p>")
                    builder.append("\n")
                    builder.append("<p style=\"color:black;\">Team Size - ")
                    builder.append("${it.projectTeamSize}")
                    builder.append("</b></p></div>")

                    builder.append(" <p style=\"color:black;word-break: break-all;\">")
                    builder.append("${it.projectDesc}")
                    builder.append("</p></div>")

                }

                fixedStringProjectHider = "#Projects#"
                fixedStringProjectValue = builder.toString()
            }

            currentTempHtml =
                currentTempHtml.replace(fixedStringProjectHider, fixedStringProjectValue)


            if (!achievements.isNullOrEmpty()) {
                val builder = StringBuilder()
                achievements?.forEach {
                    // Each achievement becomes its own paragraph, and nothing separates the items.
                    builder.append("<p>")
                    builder.append(it.itemDetail)
                    builder.append("</p>")

                }
                fixedStringAchHider = "#Achievements#"
                fixedStringAchValue = builder.toString()
            }

            currentTempHtml =
                currentTempHtml.replace(fixedStringAchHider, fixedStringAchValue)

            // Returned only after every section has been handled. The empty string below is
            // reached only through the catch.
            return currentTempHtml

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
