package com.evnenix.resumebuilder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import app.resume.model.EducationEntity
import app.resume.model.OtherEntity
import app.resume.model.ProjectEntity
import app.resume.model.ReferenceEntity
import app.resume.model.ResumeListEntity
import app.resume.model.WorkEntity
import com.evnenix.databasemodel.AppDatabase
import java.io.ByteArrayOutputStream
import m.b.c.j

/**
 * Each nullable field below is read only by fillTemplate3. A null or empty list hides its section
 * instead of filling it.
 */
class HtmlTemplate : j() {
    var personalInfo: ResumeListEntity? = null
    var educations: List<EducationEntity>? = null
    var experiences: List<WorkEntity>? = null
    var projects: List<ProjectEntity>? = null
    var references: List<ReferenceEntity>? = null
    lateinit var database: AppDatabase
    var achievements: List<OtherEntity>? = null
    var skills: List<OtherEntity>? = null
    var hobbies: List<OtherEntity>? = null

    /**
     * Fills the resume HTML template with the personal details, hobbies, skills, experience,
     * education, projects, achievements and references. Sections without data are hidden.
     * Returns null if filling fails.
     */
    fun fillTemplate3(str: String): String? {

        // These shown and hidden tag pairs must match the template text exactly. String.replace
        // does nothing when the text is absent, so a mismatch leaves the section visible without
        // any error.
        val educationShown = "<div id=\"education\">"
        val educationHide = "<div id=\"education\" style=\"display: none;\">"

        val projectShowm = "<div id=\"project\">"
        val projectHide = "<div id=\"project\" style=\"display: none;\">"

        // The leading space is part of the match and must be kept as the template has it.
        val achevementShowm = " <div id=\"achievements\">"
        val achevementHide = " <div id=\"achievements\" style=\"display: none;\">"

        // Every step replaces on this running copy, so later steps also scan text that earlier
        // steps inserted.
        var t = str

        try {
            if (personalInfo?.objective != null && personalInfo?.objective!!.isEmpty()) {
                t = t.replace("<div class=\"main-text\" id=\"objective\">", "<div class=\"main-text\" id=\"objective\" style=\"display: none;\">")

            } else t = t.replace("objective will be here", "${personalInfo?.objective!!}")



            // Each section either swaps its placeholder for content or rewrites its opening tag to
            // add display:none. The two keywords are alternatives, so only one of them is applied
            // per section.
            var keyword: String?
            var valueFor: String?

            if (personalInfo?.declaration == null || personalInfo?.declaration!!.isNotEmpty()) {
                keyword = "declaration will be here"
                valueFor = "<span  style=\"color:black;font-weight:600;\">${personalInfo?.declaration!!}</span>"
            } else {
                keyword = "<div class=\"footer\" id=\"declaration\">"
                valueFor = "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">"

            }
            t = t.replace(keyword, valueFor)


            //image work
            keyword = "<div class=\"profile\">"
            valueFor = "<div class=\"profile\" style=\"display: none;\">"
            // While the profile block stays as is, the only change is that {IMAGE_PLACEHOLDER} is
            // filled. If there is no photo, or it encodes to nothing, the profile div is hidden
            // instead.
            if (personalInfo?.photoUrl != null && personalInfo?.photoUrl!!.isNotEmpty()) {

                val fileContent = BitmapFactory.decodeFile(personalInfo?.photoUrl!!.replace("file://", ""))
                val baos = ByteArrayOutputStream()
                fileContent.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val imageBytes = baos.toByteArray()
                val imageString = Base64.encodeToString(imageBytes, Base64.DEFAULT)
                if (imageString.isNotEmpty()) {
                    valueFor = "data:image/bmp;base64,$imageString"
                    keyword = "{IMAGE_PLACEHOLDER}"


                }
            }
            t = t.replace(keyword, valueFor)


            //name work
            keyword = "#YOUR_NAME#"
            valueFor = personalInfo?.name!!
            t = t.replace(keyword, valueFor)


            if (personalInfo?.designation != null) {
                // An empty or null designation removes the whole "<p>#PROFESSION#</p>" element
                // rather than only the placeholder, so no empty paragraph is left behind.
                if (personalInfo?.designation!!.isEmpty()) {
                    keyword = "<p>#PROFESSION#</p>"
                    valueFor = ""
                } else {
                    keyword = "#PROFESSION#"
                    valueFor = "<span   style=\"font-weight:600\"  >${personalInfo?.designation}</span>"

                }
            } else {
                keyword = "<p>#PROFESSION#</p>"
                valueFor = ""
            }
            t = t.replace(keyword, valueFor)


            //Email work
            if (personalInfo?.email != null) {
                keyword = "#name@yourdomain.com#"
                valueFor = "<span  style=\"font-weight:600\"  >${personalInfo?.email}</span>"
            } else {

                keyword = "#name@yourdomain.com#"
                valueFor = ""

            }

            t = t.replace(keyword, valueFor)

            //contact number
            if (personalInfo?.phoneNumber != null) {
                keyword = "#CONTACT_NO#"
                valueFor = "<span  style=\"font-weight:600\"  >${personalInfo?.phoneNumber}</span>"

            } else {

                keyword = "#CONTACT_NO#"
                valueFor = ""

            }

            t = t.replace(keyword, valueFor)


            //Address
            if (personalInfo?.address != null && personalInfo?.address!!.isNotEmpty()) {
                keyword = "#Address#"
                valueFor = "<span  style=\"font-weight:600\"  >${personalInfo?.address}</span>"
            } else {
                keyword = "#Address#"
                valueFor = ""

            }
            t = t.replace(keyword, valueFor)


            //dob
            if (personalInfo?.dateOfBirth != null && personalInfo?.dateOfBirth!!.isNotEmpty()) {
                keyword = "#Dob#"
                valueFor = "<span  style=\"font-weight:600\"  >${personalInfo?.dateOfBirth}</span>"
            } else {

                // The leading space must match the template's dob row exactly, or the row will not
                // be hidden.
                keyword = " <tr id=\"dob\">"
                valueFor = " <tr id=\"dob\" style=\"display: none;\">"

            }
            t = t.replace(keyword, valueFor)


            //gender
            if (personalInfo?.gender != null) {
                keyword = "#Gender#"
                // Only 0 maps to Male. Any other non-null value shows Female.
                valueFor = "<span style=\"font-weight:600\"  >${if (personalInfo?.gender == 0) "Male" else "Female"}</span>"
            } else {

                keyword = "<tr id=\"gender\">"
                valueFor = "<tr id=\"gender\" style=\"display: none;\"> "

            }
            t = t.replace(keyword, valueFor)


            //nationality
            if (personalInfo?.nationality != null && personalInfo?.nationality!!.isNotEmpty()) {
                keyword = "#Nationality#"
                valueFor = "<span style=\"font-weight:600\"  >${personalInfo?.nationality}</span>"
            } else {
                keyword = "<tr id=\"nationality\">"
                valueFor = "<tr id=\"nationality\" style=\"display: none;\">"

            }
            t = t.replace(keyword, valueFor)


            //martial status
            if (personalInfo?.maritalStatus != null) {
                keyword = "#Marital Status#"
                // Only 0 maps to Married. Any other non-null value shows UnMarried.
                valueFor = "<span style=\"font-weight:600\"  >${if (personalInfo?.maritalStatus == 0) "Married" else "UnMarried"}</span>"
            } else {

                keyword = "<tr id=\"marital_status\">"
                valueFor = "<tr id=\"marital_status\" style=\"display: none;\"> "

            }
            t = t.replace(keyword, valueFor)


            //languages
            if (personalInfo?.knownLanguage != null && personalInfo?.knownLanguage!!.isNotEmpty()) {
                keyword = "#Languages#"
                valueFor = "<span style=\"font-weight:600\"  >${personalInfo?.knownLanguage}</span>"
            } else {
                keyword = "<tr id=\"language\">"
                valueFor = "<tr id=\"language\" style=\"display: none;\">"

            }
            t = t.replace(keyword, valueFor)

            //hobbies
            if (hobbies == null || hobbies!!.isEmpty()) {
                keyword = "<tr id=\"hobbies\">"
                valueFor = "<tr id=\"hobbies\" style=\"display:none;\">"

            } else {
                val sb = StringBuilder()
                val last = hobbies!!.last()
                // A comma follows every item whose otherId differs from the last item's otherId.
                // For ids 1, 2, 3 with details a, b, c this gives "a," "b," "c". Any item sharing
                // the last item's id also loses its comma.
                for (hobb in hobbies!!) {
                    sb.append("<span style=\"font-weight:600\"  >")
                    sb.append(hobb.itemDetail)
                    if (last.otherId != hobb.otherId)
                        sb.append(",")
                    sb.append("</span>")
                }
                keyword = "#Hobbies#"
                valueFor = sb.toString()
            }
            t = t.replace(keyword, valueFor)


            // skills
            if (skills == null || skills!!.isEmpty()) {
                keyword = "<div class=\"main-text\" id=\"skill\">"
                valueFor = "<div class=\"main-text\" id=\"skill\" style=\"display: none;\">"

            } else {
                // The skills are joined into one cell with the same comma rule used for hobbies.
                // The whole row is then wrapped in a bold span.
                val sb = StringBuilder("<tr><td> \n")
                val last = skills!!.last()
                for (sk in skills!!) {
                    sb.append(sk.itemDetail).apply {
                                if (last.otherId != sk.otherId)
                                    sb.append(",")

                            }
                }


                keyword = "#Skills#"
                valueFor = "<span style=\"font-weight:600\">" + sb.append("</td></tr>").toString() + "</span>"
            }
            t = t.replace(keyword, valueFor)


            val experienceShow = " <div id=\"experience\">"
            val experienceHide = " <div id=\"experience\" style=\"display: none;\">"

            if (experiences == null || experiences!!.isEmpty()) {
                keyword = experienceShow
                valueFor = experienceHide

            } else {
                val sb = StringBuilder()
                for (exp in experiences!!) {
                    sb.append("<div>\n<h3 style=\"color:black\"><b>")
                            .append(exp.organizationName)
                    sb.append("</b></h3>\n<p style=\"color:black;font-weight:600;\">")
                            .append(exp.designation)
                    sb.append("</p>\n<p style=\"color:black;font-weight:600;\">Duration - ")
                            .append(exp.fromDate)
                            .append(" - ")
                            .append(exp.toDate)
                    sb.append("</b></p>\n<p  style=\"color:black;font-weight:600;\">")
                            .append(exp.role)
                            .append("</p>\n</div>")
                }

                keyword = "#Experience#"
                valueFor = sb.toString()
            }
            t = t.replace(keyword, valueFor)


        if (educations == null || educations!!.isEmpty()) {
            keyword = educationShown
            valueFor = educationHide

        } else {
            val sb = StringBuilder()
            for (ed in educations!!) {
                val unit: String
                // A null or non-zero graduatedOrPost is labelled CGPA, and only 0 is labelled %.
                // For example, 8.5 with 1 gives "8.5 CGPA", while 85 with 0 gives "85 %".
                unit = if (ed.graduatedOrPost == null || ed.graduatedOrPost != 0) {
                    " CGPA"
                } else {
                    " %"

                }
                sb.append("<div >\n<h3 style=\"color:black\"><b>")
                        .append(ed.universityOrBoard)
                sb.append("</b></h3>\n<p  style=\"color:black;font-weight:600;\">")
                        .append(ed.instituteName)
                sb.append(" - ")
                        .append(ed.degreeOrCourseName)
                sb.append("</b></p> <p class=\"education\"  style=\"color:black;font-weight:600;\">Grades - <b style=\"color:#000\">")
                        .append(ed.percentageOrCgpa)
                        .append(unit)
                sb.append("</b></p >\n<p  style=\"color:black;font-weight:600;\">Year of passing : <b>")
                        .append(ed.yearOfPassing)
                sb.append("</b>\n</div>")

            }

            keyword = "#Education#"
            valueFor = sb.toString()
        }
        t = t.replace(keyword, valueFor)


        if (projects == null || projects!!.isEmpty()) {
            keyword = projectShowm
            valueFor = projectHide

        } else {

            val sb = StringBuilder()

            for (ed in projects!!) {
                sb.append("<div>\n<p style=\"color:black;font-weight:bold;\"><b>")
                        .append(ed.projectTitle)
                sb.append("</b></p>\n" +
                        "<p style=\"color:black;font-weight:600;\"> <b> <span>Duration - </span> </b>")
                        .append(ed.projectFrom)
                        .append(" - ")
                        .append(ed.projectTo)
                // The team size is followed by the literal " person". A size of 4 reads "4
                // person".
                sb.append("</p>\n<p> <b><span  style=\"color:black;font-weight:600;\">Team Size - </span><b>")
                        .append(ed.projectTeamSize)
                        .append(" person</b></p>\n")
                sb.append("<p  style=\"color:black;font-weight:600;\">\n")
                        .append(ed.projectDesc)
                sb.append("</p>\n</div>")
            }

            keyword = "#Projects#"
            valueFor = sb.toString()
        }
        t = t.replace(keyword, valueFor)

        if (achievements == null || achievements!!.isEmpty()) {
            keyword = achevementShowm
            valueFor = achevementHide

        } else {
            val sb = StringBuilder()

            for (ed in achievements!!) {
                sb.append("<div><p style=\"color:black;font-weight:600;\">")
                        .append(ed.itemDetail)
                sb.append("</p></div>")

            }

            keyword = "#Achievements#"
            valueFor = sb.toString()
        }
        t = t.replace(keyword, valueFor)


        //reference
        if (references == null || references!!.isEmpty()) {
            keyword = "<div id=\"references\">"
            valueFor = "<div id=\"references\" style=\"display: none;\">"

        } else {
            val sb = StringBuilder()

            for (ed in references!!) {
                sb.append("<div class=\"job\">\n<p style=\"color:black;font-weight:600;\"><b><span >Name - </span></b>")
                        .append(ed.referenceName)
                sb.append("</p>\n")
                sb.append("<p style=\"color:black;font-weight:600;\"><b><span>Company - </span></b>")
                        .append("${ed.refOrganization} - ${ed.refDesignation}")
                sb.append("</p>\n")
                sb.append("<p style=\"color:black;font-weight:600;\"><b><spa>Email - </span></b>")
                        .append(ed.refEmail)
                sb.append("</p>\n")
                sb.append("<p style=\"color:black;font-weight:600;\"><b><span>Phone : </span></b>")
                        .append(ed.refPhoneNumber)
                sb.append("</p>\n")
                sb.append("</div>")
            }

            keyword = "#References#"
            valueFor = sb.toString()
        }
        t = t.replace(keyword, valueFor)


        // Only the length of the filled HTML is logged, never its content.
        Log.i("Stringaaaaa", "resume1: ${t.length}")
        } catch (ex: Exception) {
            // Any exception thrown while filling ends up here, including one from a !! on a null
            // value or from decoding the photo. The caller then gets null, never a partly filled
            // template.
            ex.printStackTrace()
            return null
        }

        return t
    }


}
