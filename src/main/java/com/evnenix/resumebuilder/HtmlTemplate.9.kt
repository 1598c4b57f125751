package com.evnenix.resumebuilder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import app.resume.model.EducationEntity
import app.resume.model.OtherEntity
import app.resume.model.ProjectEntity
import app.resume.model.ReferenceEntity
import app.resume.model.ResumeListEntity
import app.resume.model.WorkEntity
import java.io.ByteArrayOutputStream

/**
 * Activity that holds resume section data in nullable properties read by buildHtml3. Empty lists
 * hide their section in the output rather than leaving it blank.
 */
class HtmlTemplate : AppCompatActivity() {

    var personalInfo: ResumeListEntity? = null
    var educations: List<EducationEntity>? = null
    var experiences: List<WorkEntity>? = null
    var projects: List<ProjectEntity>? = null
    var references: List<ReferenceEntity>? = null
    var achievements: List<OtherEntity>? = null
    var skills: List<OtherEntity>? = null
    var hobbies: List<OtherEntity>? = null
    /**
     * Fills the #Interests# section, while hobbies fills #Hobby#.
     */
    var hobbies2: List<OtherEntity>? = null

    lateinit var interstitialAd: e.e.b.b.a.x.a

    // Fills the placeholders of a resume template with the personal details, education, work,
    // project, reference, skill, hobby, interest and achievement data; returns null if that fails.
    fun buildHtml3(str: String): String? {
        // String.replace substitutes every occurrence and matches literally and case-sensitively,
        // so a placeholder repeated in the template is filled everywhere.
        var resume = str
        try {
            // Each section starts with a hide pair, which turns the opening tag into the same tag
            // with display: none. It swaps that for a fill pair only when there is content, and
            // the single replace below applies whichever pair is left. The tag text must match the
            // template character for character, or nothing changes.
            var replaceWith = "<div class=\"common\" id=\"objective\" style=\"display: none;\">"
            var replacableWith = "<div class=\"common\" id=\"objective\">"


            if (personalInfo?.objective != null) {
                if (personalInfo?.objective == null || personalInfo?.objective?.isNotEmpty() == true) {
                    replaceWith = ("<span style=\"color:black;font-weight:600;\">"
                            + htmlText(personalInfo?.objective) + "</span>")
                    replacableWith = "objective will be here"

                }
            }
            resume = resume.replace(replacableWith, replaceWith)



            replaceWith = "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">"
            replacableWith = "<div class=\"footer\" id=\"declaration\">"


            if (personalInfo?.declaration != null) {
                if (personalInfo?.declaration == null || personalInfo?.declaration?.isNotEmpty() == true) {
                    replaceWith = ("<span style=\"color:black;font-weight:600;\">"
                            + htmlText(personalInfo?.declaration) + "</span>")
                    replacableWith = "declaration will be here"

                }
            }
            resume = resume.replace(replacableWith, replaceWith)


            replaceWith = "<div class=\"profile\" style=\"display: none;\">"
            replacableWith = "<div class=\"profile\">"

            if (personalInfo?.photoUrl != null) {
                // An empty photo path keeps the profile block hidden
                if (personalInfo?.photoUrl?.isEmpty() != true) {
                    val imageFilePath = personalInfo?.photoUrl?.replace("file://", "")
                    // decodeFile returns null when the path can't be decoded; the compress call
                    // then throws, the catch below takes it, and the whole build returns null.
                    val bitmap = BitmapFactory.decodeFile(imageFilePath)
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // The JPEG bytes are embedded inline as base64, which is about four thirds of
                    // their size, so a 300 KB photo adds roughly 400 KB to the HTML.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                    val imageByte = byteArrayOutputStream.toByteArray()
                    val encodedImage = Base64.encodeToString(imageByte, Base64.DEFAULT).toString()
                    if (encodedImage.isNotEmpty()) {
                        replaceWith ="data:image/bmp;base64,$encodedImage"

                        replacableWith = "{IMAGE_PLACEHOLDER}"
                    }
                }
            }

            // Without a photo path, the {IMAGE_PLACEHOLDER} token is left in place and the profile
            // div is hidden instead.
            resume = resume.replace(replacableWith, replaceWith)


            // A missing name clears the placeholder; an empty one still leaves an empty black
            // span.
            if (personalInfo?.name == null) {
                resume = resume.replace(
                    "#YOUR_NAME#", ""
                )
            } else {
                resume = resume.replace(
                    "#YOUR_NAME#",
                    "<span style=\"color:black\">" + htmlText(personalInfo?.name) + "</span>"
                )
            }

            if (personalInfo?.designation == null || personalInfo?.designation?.isNotEmpty() == true) {
                if (personalInfo?.designation?.isEmpty() == true
                ) {
                    resume = resume.replace(
                        "<h3>" + "#PROFESSION#" + "</h3>", ""
                    )
                } else {
                    resume = resume.replace(
                        "#PROFESSION#",
                        "<span style=\"color:black\">" + htmlText(personalInfo?.designation) + "</span>"
                    )
                }
            } else {
                // An empty designation removes the whole <h3>, so no blank heading is left.
                resume = resume.replace(
                    "<h3>" + "#PROFESSION#" + "</h3>", ""
                )
            }

            // Only an empty string hides the email item. Hiding appends display: none to the
            // item's inline style, so this style text must match the template exactly.
            if (personalInfo?.email?.isEmpty() == true) {
                resume = resume.replace(
                    "<li style=\"background:url(file:///android_asset/resume4/images/email.png) no-repeat left;padding: 11px;padding-left: 50px;font-size: 18px;\">",
                    "<li style=\"background:url(file:///android_asset/resume4/images/email.png) no-repeat left;padding: 11px;padding-left: 50px;font-size: 18px;display: none;\">"
                )
            } else {
                resume = resume.replace(
                    "#name@yourdomain.com#",
                    "<span style=\"color:black;font-weight:600;\">" + htmlText(personalInfo?.email) + "</span>"
                )
            }

            // Same rule as email: only an empty number hides the call item.
            if (personalInfo?.phoneNumber?.isEmpty() == true) {
                resume = resume.replace(
                    "<li style=\"background:url(file:///android_asset/resume4/images/call.png) no-repeat left;padding: 11px;padding-left: 50px;font-size: 18px;\">",
                    "<li style=\"background:url(file:///android_asset/resume4/images/call.png) no-repeat left;padding: 11px;padding-left: 50px;font-size: 18px;display: none;\">"
                )
            } else {
                resume = resume.replace(
                    "#CONTACT_NO#",
                    "<span style=\"color:black;font-weight:600;\">" + htmlText(personalInfo?.phoneNumber) + "</span>"
                )
            }

            if (personalInfo?.address == null || personalInfo?.address?.isNotEmpty() == true) {
                if (personalInfo?.address?.isEmpty() == true) {
                    resume = resume.replace(
                        "<li style=\"background:url(file:///android_asset/resume4/images/location.png) no-repeat left;padding: 11px;padding-left: 50px;font-size: 18px;\">",
                        "<li style=\"background:url(file:///android_asset/resume4/images/location.png) no-repeat left;padding: 11px;padding-left: 50px;font-size: 18px;display: none;\">"
                    )
                } else {
                    resume = resume.replace(
                        "#Address#",
                        "<span style=\"color:black;font-weight:600;\">" + htmlText(personalInfo?.address) + "</span>"
                    )
                }
            } else {
                resume = resume.replace(
                    "<li style=\"background:url(file:///android_asset/resume4/images/location.png) no-repeat left;padding: 11px;padding-left: 50px;font-size: 18px;\">",
                    "<li style=\"background:url(file:///android_asset/resume4/images/location.png) no-repeat left;padding: 11px;padding-left: 50px;font-size: 18px;display: none;\">"
                )
            }


            if (personalInfo?.dateOfBirth == null) {
                // A null or empty date of birth removes the whole list item, label included.
                resume = resume.replace("<li><span>Date Of Birth: </span>#Dob#</li>", "")
            } else if (personalInfo?.dateOfBirth?.isEmpty() == true) {
                resume = resume.replace("<li><span>Date Of Birth: </span>#Dob#</li>", "")
            } else {
                resume = resume.replace(
                    "#Dob#",
                    "<span style=\"color:black\">" + htmlText(personalInfo?.dateOfBirth) + "</span>"
                )
            }


            if (personalInfo?.gender == null) {
                resume = resume.replace("<li><span>Gender : </span>#Gender#</li>", "")
            } else if (personalInfo?.gender != null) {
                // 0 stands for male, any other value for female
                var gender = "Female"
                if (personalInfo?.gender == 0) {
                    gender = "Male"
                }
                resume =
                    resume.replace("#Gender#", "<span style=\"color:black\">$gender</span>")
            } else {
                resume = resume.replace("<li><span>Gender :</span>#Gender#</li>", "")
            }

            // Nationality is hidden when there is no personal info at all or the value is empty.
            if (personalInfo == null) {
                resume = resume.replace(
                    "<li id=\"nationality\">",
                    "<li id=\"nationality\" style=\"display: none;\">"
                )
            } else if (personalInfo?.nationality?.isEmpty() == true) {
                resume = resume.replace(
                    "<li id=\"nationality\">",
                    "<li id=\"nationality\" style=\"display: none;\">"
                )
            } else {
                resume = resume.replace(
                    "#Nationality#",
                    "<span style=\"color:black\">" + htmlText(personalInfo?.nationality) + "</span>"
                )
            }


            if (personalInfo?.maritalStatus == null) {
                resume =
                    resume.replace("<li><span>Marital Status: </span>#Marital Status#</li>", "")
            } else if (personalInfo?.maritalStatus != null) {
                // 0 stands for married, any other value for unmarried
                var status = "UnMarried"
                if (personalInfo?.maritalStatus == 0) {
                    status = "Married"
                }
                resume = resume.replace(
                    "#Marital Status#",
                    "<span style=\"color:black\">$status</span>"
                )
            } else {
                resume =
                    resume.replace("<li><span>Marital Status: </span>#Marital Status#</li>", "")
            }


            if (personalInfo?.knownLanguage == null) {
                resume = resume.replace("<li><span>Languages: </span>#Languages#</li>", "")
            } else if (personalInfo?.knownLanguage?.isEmpty() == true) {
                resume = resume.replace("<li><span>Languages: </span>#Languages#</li>", "")
            } else {
                resume = resume.replace(
                    "#Languages#",
                    "<span style=\"color:black\">" + htmlText(personalInfo?.knownLanguage) + "</span>"
                )
            }

            if (skills != null) {
                if (skills!!.isNotEmpty()) {
                    val skillBuilder = StringBuilder()
                    // All skills go into one table row with a single comma-joined cell, wrapped in
                    // a span at #Skills#.
                    skillBuilder.append("<tr><td style=\"color:black;font-weight:600;\">" + "\n")
                    // last() throws on an empty list; the non-empty check above keeps that from
                    // happening.
                    val `skillsLL` = skills?.last()
                    skills!!.forEach { skillEntity ->
                        val builder = StringBuilder()
                        builder.append(htmlText(skillEntity.itemDetail))
                        // Leaves off the comma for any entry whose otherId equals the last
                        // entry's, so ids 1, 2, 3 with details A, B, C give "A,B,C". An earlier
                        // entry that shares the last id also loses its comma.
                        if (`skillsLL`?.otherId != skillEntity.otherId) {
                            builder.append(",")
                        }
                        skillBuilder.append(builder.toString())
                    }
                    skillBuilder.append("\n" + "</td></tr>")
                    resume = resume.replace(
                        "#Skills#",
                        "<span style=\"color:black\">$skillBuilder</span>"
                    )
                } else {
                    resume = resume.replace(
                        "<div class=\"common\" id=\"skills\">",
                        "<div class=\"common\" id=\"skills\" style=\"display: none;\">"
                    )
                }
            } else {
                resume = resume.replace(
                    "<div class=\"common\" id=\"skills\">",
                    "<div class=\"common\" id=\"skills\" style=\"display: none;\">"
                )
            }


            val hobbiesStr = StringBuilder()
            if (hobbies != null) {
                if (hobbies!!.isNotEmpty()) {
                    val `hobbiesLL` = hobbies?.last()
                    hobbies!!.forEach { hobby ->
                        hobbiesStr.append("<span style=\"color:black;font-weight:600;\">")
                        hobbiesStr.append(htmlText(hobby.itemDetail))
                        if (`hobbiesLL`?.otherId != hobby.otherId) {
                            hobbiesStr.append(",")
                        }
                        hobbiesStr.append("</span>")
                    }
                    resume = resume.replace("#Hobby#", hobbiesStr.toString())
                } else {
                    resume = resume
                        .replace("<li id=\"hobby\">", "<li id=\"hobby\" style=\"display: none;\">")
                }
            } else {
                resume = resume.replace(
                    "<li id=\"hobby\">",
                    "<li id=\"hobby\" style=\"display: none;\">"
                )
            }


            if (hobbies2 != null) {
                val hobbiesStr2 = StringBuilder()
                if (hobbies2!!.isNotEmpty()) {
                    val hobbies2LL = hobbies2?.last()
                    hobbies2!!.forEach { hobby2 ->
                        hobbiesStr2.append("<span style=\"color:black;font-weight:600;\">")
                        hobbiesStr2.append(htmlText(hobby2.itemDetail))
                        if (hobbies2LL?.otherId != hobby2.otherId) {
                            hobbiesStr2.append(",")
                        }
                        hobbiesStr2.append("</span>")
                    }
                    // The second hobby list fills #Interests#; when it is null or empty, the
                    // interests div is hidden.
                    resume = resume.replace("#Interests#", hobbiesStr2.toString())
                } else {
                    resume = resume.replace(
                        "<div class=\"common\" id=\"interests\">",
                        "<div class=\"common\" id=\"interests\" style=\"display: none;\">"
                    )
                }
            } else {
                resume = resume.replace(
                    "<div class=\"common\" id=\"interests\">",
                    "<div class=\"common\" id=\"interests\" style=\"display: none;\">"
                )
            }

            if (references == null || references!!.isEmpty()) {
                resume = resume.replace(
                    "<div class=\"common\" id=\"reference\">",
                    "<div class=\"common\" id=\"reference\" style=\"display: none;\">"
                )
            } else {
                // Builds one <ul> per reference with name, company, email and mobile items.
                // Organization and designation share the company line as "organization -
                // designation".
                val reference = StringBuilder()
                references!!.forEach { referenceEntity ->
                    reference.append(
                        "<ul>\n" +
                                "<li style=\"color:black;font-weight:600;\"><span style=\"color:black\" >Name \t- </span>"
                    )
                    reference.append(htmlText(referenceEntity.referenceName))
                    reference.append("</li>\n")

                    reference.append(
                        "<li style=\"color:black;font-weight:600;\"><span style=\"color:black\">Company - </span>"
                    )
                    reference.append(htmlText(referenceEntity.refOrganization) + " - " + htmlText(referenceEntity.refDesignation))
                    reference.append("</li>\n")

                    reference.append(
                        "<li style=\"color:black;font-weight:600;\"><span style=\"color:black\" >Email - </span>"
                    )
                    reference.append(htmlText(referenceEntity.refEmail))
                    reference.append("</li>\n")

                    reference.append(
                        "<li style=\"color:black;font-weight:600;\"><span style=\"color:black\" >Mobile : </span>"
                    )
                    reference.append(htmlText(referenceEntity.refPhoneNumber))
                    reference.append("</li>\n")
                    reference.append("</ul>")
                }
                resume = resume.replace(
                    "#References#",
                    reference.toString()
                )
            }


            if (experiences == null || experiences!!.isEmpty()) {
                resume = resume.replace(
                    "<div class=\"common\" id=\"experience\">",
                    "<div class=\"common\" id=\"experience\" style=\"display: none;\">"
                )
            } else {
                // Builds one job block per entry; the duration prints from and to exactly as
                // stored, with no date parsing.
                val experience = StringBuilder()
                experiences!!.forEach { experienceEntity ->
                    experience.append("<div class=\"job\"> <div>\n<h3  style=\"color:black\"> <b>")
                    experience.append(htmlText(experienceEntity.organizationName))
                    experience.append("</b></h3>\n")
                    experience.append("<p style=\"color:black;font-weight:600;\">")
                    experience.append(htmlText(experienceEntity.designation))
                    experience.append("</p>\n")
                    experience.append("<p style=\"color:black;font-weight:600;\">Duration - ")
                    experience.append(htmlText(experienceEntity.fromDate))
                    experience.append(" - ")
                    experience.append(htmlText(experienceEntity.toDate))
                    experience.append("</b></p>\n")
                    experience.append("</div><p style=\"color:black;font-weight:600;\">")
                    experience.append(htmlText(experienceEntity.role))
                    experience.append("</p>\n")
                    experience.append("</div>")
                }
                resume = resume.replace(
                    "#Experience#",
                    experience.toString()
                )
            }


            // When filled, only #Education# is replaced and the div stays visible. With no
            // entries, its opening tag is hidden.
            replaceWith = "<div class=\"common\" id=\"education\" style=\"display: none;\">"
            replacableWith = "<div class=\"common\" id=\"education\">"

            if (educations != null && educations!!.isNotEmpty()) {
                val education = StringBuilder()
                // graduatedOrPost of 0 marks the grade as a percentage; null or any other value
                // marks it as CGPA. For example, 0 with "85" prints "Grades - 85 %".
                educations!!.forEach { educationsEntity ->


                    val suffix =
                        if (educationsEntity.graduatedOrPost == null || educationsEntity.graduatedOrPost != 0) " CGPA" else " %"

                    education.append("<div class=\"job\"><div>")
                    education.append("<h3  style=\"color:black\"> <b>")
                    education.append(htmlText(educationsEntity.universityOrBoard))
                    education.append("</b></h3>\n<p style=\"color:black;font-weight:600;\">")
                    education.append(htmlText(educationsEntity.instituteName))
                    education.append(" - ")
                    education.append(htmlText(educationsEntity.degreeOrCourseName))
                    education.append("</b></p> <p class=\"education\" style=\"color:black;font-weight:600;\">Grades - ")
                    education.append(htmlText(educationsEntity.percentageOrCgpa))
                    education.append(suffix)
                    education.append("</p>\n<p style=\"color:black;font-weight:600;\">Year of passing : ")
                    education.append(htmlText(educationsEntity.yearOfPassing))
                    education.append("</p>\n</div>")
                    education.append("</div>")
                }
                replaceWith = education.toString()
                replacableWith = "#Education#"
            }


            resume = resume.replace(replacableWith, replaceWith)


            replaceWith = "<div class=\"common\" id=\"project\" style=\"display: none;\">"
            replacableWith = "<div class=\"common\" id=\"project\">"

            // An empty project list keeps the default pair and hides the project div.
            if (projects == null || projects!!.isNotEmpty()) {
                if (projects == null || projects!!.isNotEmpty()) {
                    val project = StringBuilder()

                    projects!!.forEach { projectsEntity ->
                        project.append("<div class=\"job\">\n<div>")
                        project.append("\n<h3  style=\"color:black\"><b>")
                        project.append(htmlText(projectsEntity.projectTitle))
                        project.append("</b></h3>\n")
                        project.append("<p style=\"color:black;font-weight:600;\">")
                        project.append(htmlText(projectsEntity.projectRole))
                        project.append("</b></p>" + "<p style=\"color:black;font-weight:600;\">Duration - ")
                        project.append(htmlText(projectsEntity.projectFrom))
                        project.append(" - ")
                        project.append(htmlText(projectsEntity.projectTo))
                        project.append("</b></p>\n")
                        project.append("<p style=\"color:black;font-weight:600;\">Team Size - ")
                        project.append(htmlText(projectsEntity.projectTeamSize))
                        project.append("</b></p>")
                        project.append("</div> <p style=\"color:black;font-weight:600;\">")
                        project.append(htmlText(projectsEntity.projectDesc))
                        project.append("</p></div>")
                    }

                    replaceWith = project.toString()
                    replacableWith = "#Projects#"
                }
            }
            resume = resume.replace(replacableWith, replaceWith)


            if (achievements == null || achievements!!.isEmpty()) {
                resume = resume.replace(
                    "<div class=\"common\" id=\"achievements\">",
                    "<div class=\"common\" id=\"achievements\" style=\"display: none;\">"
                )
            } else {
                val achievement = StringBuilder()
                // Each achievement becomes its own paragraph, in list order.
                achievements!!.forEach { achievementsEntity ->
                    achievement.append("<p style=\"color:black;font-weight:600;\">")
                    achievement.append(htmlText(achievementsEntity.itemDetail))
                    achievement.append("</p>")
                }
                resume = resume.replace(
                    "#Achievements#",
                    achievement.toString()
                )
            }
            return resume
        } catch (e: Exception) {
            // An exception in any section discards every substitution made so far; the caller gets
            // null, never a partly filled page.
            e.printStackTrace()
        }
        return null
    }

    /**
     * Escapes HTML-special characters such as <, > and & so user text shows as text, not markup. A
     * null value becomes the four letters "null", since Kotlin's toString on a null reference
     * returns that string.
     */
    private fun htmlText(value: Any?): String = TextUtils.htmlEncode(value.toString())

}
