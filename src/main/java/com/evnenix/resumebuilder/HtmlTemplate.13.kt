package com.evnenix.resumebuilder

import android.util.Log
import app.databinding.WebViewBinding
import app.resume.model.EducationEntity
import app.resume.model.OtherEntity
import app.resume.model.ProjectEntity
import app.resume.model.ReferenceEntity
import app.resume.model.ResumeListEntity
import app.resume.model.WorkEntity
import e.e.b.b.a.k
import m.b.c.j
import ui.decoration.ResumePreferences

/**
 * Holds resume data that the caller sets before filling a template. It also decides whether an
 * interstitial is shown before generatePdf runs.
 */
class HtmlTemplate : j() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var myBinding: WebViewBinding

    var personalInfo: ResumeListEntity ?=null
    var educations: List<EducationEntity>? = null
    var experiences: List<WorkEntity>? = null
    var projects: List<ProjectEntity>? = null
    var references: List<ReferenceEntity>? = null
    var achievements: List<OtherEntity>? = null
    var skills: List<OtherEntity>? = null
    var hobbies: List<OtherEntity>? = null
    var hobbies2: List<OtherEntity>? = null

    private var mInterstitialAd : e.e.b.b.a.x.a? = null


    /**
     * Builds the page by chaining String.replace calls, each taking the previous step's output.
     * replace swaps every occurrence, not just the first. An empty section is hidden by rewriting
     * its opening tag to add display: none, and its placeholder is left inside the hidden block.
     * Any exception, including one from a !! on null data, makes the method return null rather
     * than partly filled HTML.
     */
    fun fillTemplate4(htmlContent: String): String? {
        val text:String ?
        try {
            val personalInfoData = personalInfo
            //put objective---------------------------------------------------------------
            val objectiveWrongText: String
            var objective: String

            // With no objective, the section's opening div is the search text. Otherwise the
            // search text is the visible sample sentence.
            if (personalInfoData?.objective == null || personalInfoData.objective!!.isEmpty()) {
                objectiveWrongText=  "<div class=\"common\" id=\"objective\">"
                objective =  "<div class=\"common\" id=\"objective\" style=\"display: none;\">"
            } else {
                objectiveWrongText= "objective will be here"
                objective = "<span  style=\"color:black;font-weight:600;\">"+ personalInfoData?.objective + "</span>"
            }
            // Both search strings must appear in the template exactly as written, spacing and
            // quotes included, or the replace changes nothing.
            val content1 = htmlContent.replace(objectiveWrongText, objective)

            //put declaration------------------------------------------------------------------
            val declarationWrongText: String
            var declaration: String

            if (personalInfoData?.declaration == null || personalInfoData?.declaration!!.isEmpty()) {
                declarationWrongText = "<div class=\"footer-inner\" id=\"declaration\">"
                declaration =
                    "<div class=\"footer-inner\" id=\"declaration\" style=\"display: none;\">"
            }
            else {
                declarationWrongText= "declaration will be here"
                declaration= "<span style=\"color:black;font-weight:600;\">"+ personalInfoData?.declaration + "</span>"
            }
            val content2 = content1.replace(declarationWrongText, declaration)

            //---------------------------------------------------------------------------------
            val content3:String

            // Only a non-null empty name counts as empty here. A null name takes the else branch,
            // where !! throws.
            if (personalInfoData?.name?.isEmpty() == true) {
                content3 = content2.replace("#YOUR_NAME#", "")
            } else {
                content3 = content2.replace("#YOUR_NAME#", personalInfoData?.name!!)
            }

            // personal details replace not available data---------------------------------------------------
            val content4: String

            // isNullOrEmpty treats null and "" alike, unlike the == true checks used for name,
            // email and phone.
            content4 = if (personalInfoData?.designation.isNullOrEmpty()) {
                content3.replace("#PROFESSION#", "")
            } else {
                content3.replace("#PROFESSION#",
                    "<span  style=\"color:#2356a7;font-weight:600;\">"+personalInfoData?.designation + "</span>")
            }

            //---------------------------------------------------------------------------------
            val content5: String

            // As with the name, only a non-null empty email takes this branch.
            if (personalInfoData?.email?.isEmpty() == true) {
                content5 = content4.replace("#name@yourdomain.com#", "")
            } else {
                content5 = content4.replace(
                    "#name@yourdomain.com#",
                    "<span style=\"font-size:18px;color:#2356a7;\"><b>"+personalInfoData?.email + "</span></b>"
                )
            }

            // personal details replace not available data---------------------------------------------------
            val content6: String

            // Only a non-null empty phone number takes this branch.
            if (personalInfoData?.phoneNumber?.isEmpty() == true) {
                content6 = content5.replace("#CONTACT_NO#", "")
            } else {
                content6 = content5.replace(
                    "#CONTACT_NO#", "<span style=\"font-size: 18px;color:#2356a7;\"><b>"+
                            personalInfoData?.phoneNumber + "</span></b>"
                )
            }

            // personal details replace not available data---------------------------------------------------
            val text7: String

            text7 = if (personalInfoData?.address.isNullOrEmpty()) {
                content6.replace("#Address#", "")
            } else {
                content6.replace("#Address#", "<span style=\"font-size: 18px;color:#2356a7;\"><b>"+
                        personalInfoData?.address + "</span></b>")
            }

            //---------------------------------------------------------------------------------
            val content8: String
            val dob_white = "#Dob#"
            var Dob_data: String

            // A null date and an empty date remove two different list-item strings. Each is
            // removed only if the template holds that exact markup.
            if (personalInfoData?.dateOfBirth == null) {
                content8 = text7.replace("<li><span>Date Of Birth </span> #Dob#</li>", "")
            } else {
                if (personalInfoData?.dateOfBirth!!.isEmpty()) {
                    Dob_data = "<li><span>DOB   :</span>" + dob_white + "</li>"
                    content8 = text7.replace(Dob_data, "")
                } else {
                    Dob_data = personalInfoData?.dateOfBirth!!
                    Dob_data = "<span style=\"color:black;font-weight:600;\">"+Dob_data + "</span>"
                    // Only the bare placeholder is replaced, so the template's label stays in
                    // place.
                    content8 = text7.replace(dob_white, Dob_data)
                }
            }

            //---------------------------------------------------------------------------------
            val content9: String
            val gender_white = "#Gender#"
            var gender_data: String

            // A null gender removes the whole list item. Otherwise 0 maps to Male and every other
            // value to Female.
            if (personalInfoData?.gender == null) {
                content9 = content8.replace("<li><span>Gender    :</span>$gender_white</li>", "")
            } else {
                gender_data = "Female"
                if (personalInfoData?.gender == 0)
                    gender_data = "Male"
                content9 = content8.replace(gender_white, "<span style=\"color:black;font-weight:600;\">"+gender_data + "</span>")
            }
            //---------------------------------------------------------------------------------
            var text10 : String

            // No value hides the nationality item by restyling its opening tag. The match includes
            // the leading space.
            if (personalInfoData?.nationality.isNullOrEmpty()) {
                text10 = content9.replace(" <li id=\"nationality\">", " <li id=\"nationality\" style=\"display: none;\">")
            } else {
                // In this branch nationality is non-empty, so it holds the value.
                text10 = personalInfoData?.nationality.let { content9.replace("#Nationality#", "<span style=\"color:black;font-weight:600;\">"+
                        it + "</span>") }

            }

            // This placeholder is for marital status despite the variable name.
            val nationality_white = "#Marital Status#"
            var maritalStatus_data: String

            // A null status removes the item. Otherwise 0 maps to Married and every other value to
            // UnMarried.
            if (personalInfoData?.maritalStatus == null) {
                text10 = text10.replace("<li><span>Marital Status    :</span>$nationality_white</li>", "")
            } else {
                maritalStatus_data = "UnMarried"
                if (personalInfoData?.maritalStatus == 0) {
                    maritalStatus_data = "Married"
                }
                text10 = text10.replace(
                    nationality_white,
                    "<span style=\"color:black;font-weight:600;\">"+maritalStatus_data + "</span>"
                )
            }

            //---------------------------------------------------------------------------------
            val educatioWrongText : String
            var education :String

            // Null and empty language values remove differently labelled list items. A value
            // replaces only the placeholder.
            if (personalInfoData?.knownLanguage == null) {
                educatioWrongText = "<li><span>Languages </span> #Languages#</li>"
                education = ""
            } else {
                if (personalInfoData?.knownLanguage!!.isEmpty()) {
                    educatioWrongText = "<li><span>Language    :</span>" + "#Languages#</li>"
                    education = ""
                } else {
                    education = personalInfoData?.knownLanguage!!
                    education = "<span style=\"color:black;font-weight:600;\">"+education + "</span>"
                    educatioWrongText = "#Languages#"
                }
            }
            val content11 = text10.replace(educatioWrongText, education)


            //---------------------------------------------------------------------------------
            val content13: String

            // A null or empty skills list hides the section.
            if (skills.isNullOrEmpty()) {
                content13 = content11.replace("<div class=\"common\" id=\"skills\">", "" +
                        "<div class=\"common\" id=\"skills\" style=\"display: none;\">")
            } else {
                val builder = StringBuilder()
                builder.append("<tr><td style=\"color:black;font-weight:600;\">")
                builder.append("\n")
                // Every skill gets a trailing comma except those whose otherId equals the last
                // skill's. Items A, B, C with ids 1, 2, 3 give "A,B,C".
                val lastSkill = skills?.last()
                for (skill in skills!!) {
                    builder.append(skill.itemDetail)
                    if (lastSkill?.otherId != skill.otherId) {
                        builder.append(",")
                    }
                }
                builder.append("\n</td></tr>")
                val content12 = "<span style=\"color:black;font-weight:600;\">"+builder.toString() + "</span>"
                content13 = content11.replace("#Skills#", content12)
            }
            //---------------------------------------------------------------------------------
            val content15: String

            // Only a non-null empty list takes this branch. A null list goes to the else branch.
            if (hobbies2?.isEmpty() == true) {
                content15 = content13.replace("<div class=\"common\" id=\"interests\">", "" +
                        "<div class=\"common\" id=\"interests\" style=\"display: none;\">")
            } else {
                // Fills #Interests# from hobbies2. Each item gets its own span, with the comma
                // inside it.
                val builder2 = StringBuilder()
                val lastHobby = hobbies2?.last()
                for (hobby in hobbies2!!) {
                    builder2.append("<span style=\"color:black;font-weight:600;\">")
                    builder2.append(hobby.itemDetail)
                    if (lastHobby?.otherId != hobby.otherId) {
                        builder2.append(",")
                    }
                    builder2.append("</span>")
                }
                val content14 =  builder2.toString()
                content15 = content13.replace("#Interests#", content14)
            }

            //---------------------------------------------------------------------------------
            val content17: String

            // Fills #Hobby# from hobbies, a different list from the one used for #Interests#. A
            // null or empty list hides the item.
            if (!hobbies.isNullOrEmpty()) {
                val builder3 = StringBuilder()
                val lastHobby2 = hobbies!!.last()
                for (hobby2 in hobbies!!) {
                    builder3.append("<span style=\"color:black;font-weight:600;\">")
                    builder3.append(hobby2.itemDetail)
                    if (lastHobby2.otherId != hobby2.otherId) {
                        builder3.append(",")
                    }
                    builder3.append("</span>")
                }
                val content16 =  builder3.toString()
                content17 = content15.replace("#Hobby#", content16)
            } else {
                content17 = content15.replace("<li id=\"hobby\">", "<li id=\"hobby\" style=\"display: none;\">")
            }

            //---------------------------------------------------------------------------------
            val content19 : String

            if (references.isNullOrEmpty()) {
                content19 = content17.replace("<div class=\"common\" id=\"reference\">", "" +
                        "<div class=\"common\" id=\"reference\" style=\"display:none;\">")
            } else {
                // Each reference becomes its own ul block with name, email, organization and
                // phone, in that order.
                val builder4 = StringBuilder()
                for (reference in references!!) {
                    builder4.append("<ul class=\"job\">\n<li>")
                    builder4.append(reference.referenceName)
                    builder4.append("</li>\n")
                    builder4.append("<li style=\"color:black;font-weight:600;\">")
                    builder4.append(reference.refEmail)
                    builder4.append("</li>\n")
                    builder4.append("<li style=\"color:black;font-weight:600;\">")
                    builder4.append(reference.refOrganization)
                    builder4.append("</li>\n")
                    builder4.append("<li style=\"color:black;font-weight:600;\"><span>Phone - </span>")
                    builder4.append(reference.refPhoneNumber)
                    builder4.append("</li>\n")
                    builder4.append("</ul>")
                }
                val content18  =  builder4.toString()
                content19 = content17.replace("#References#", content18)
            }

            //---------------------------------------------------------------------------------
            val content21: String

            // Only a non-null empty list hides education.
            if (educations?.isEmpty() == true) {
                content21 = content19.replace("<div class=\"common\" id=\"education\">", "" +
                        "<div class=\"common\" id=\"education\" style=\"display: none;\">")
            } else {
                val builder5 = StringBuilder()
                for (education1 in educations!!) {
                    // A graduatedOrPost of 0 labels the grade as a percentage, and any other value
                    // as CGPA. For example, 85 with 0 gives "85 %".
                    var edu_data = " CGPA"
                    if (education1.graduatedOrPost == 0) {
                        edu_data = " %"
                    }
                    builder5.append("<div class=\"job\"><div><h3  style=\"color:black\"> <b>")
                    builder5.append(education1.universityOrBoard)
                    builder5.append("</b></h3>\n<p  style=\"color:black;font-weight:600;\">")
                    builder5.append(education1.instituteName)
                    builder5.append(" - ")
                    builder5.append(education1.degreeOrCourseName)
                    builder5.append("</b></p> <p class=\"education\"  style=\"color:black;font-weight:600;\">Grades - <b style=\"color:#000\">")
                    builder5.append(education1.percentageOrCgpa)
                    builder5.append(edu_data)
                    builder5.append("</b></p >\n<p  style=\"color:black;font-weight:600;\">Year of passing : <b>")
                    builder5.append(education1.yearOfPassing)
                    builder5.append("</b></h3>\n</div></div>")
                }
                val content20 = builder5.toString()
                content21 = content19.replace("#Education#", content20)
            }

            //---------------------------------------------------------------------------------
            val content23: String

            // Only a non-null empty list hides experience.
            if (experiences?.isEmpty() == true) {
                Log.i("null", "resume1: ")
                content23 = content21.replace("<div class=\"common\" id=\"experience\">", "" +
                        "<div class=\"common\" id=\"experience\" style=\"display: none;\">")
            } else {
                val builder6 = StringBuilder()
                for (experience in experiences!!) {
                    // Each entry shows organization, designation, "from - to" and role, in that
                    // order.
                    builder6.append("<div class=\"job\"> <div>\n<h3  style=\"color:black\"> <b>")
                    builder6.append(experience.organizationName)
                    builder6.append("</b></h3>\n<p style=\"color:black;font-weight:600;\">")
                    builder6.append(experience.designation)
                    builder6.append("</p>\n<p style=\"color:black;font-weight:600;\">Duration - ")
                    builder6.append(experience.fromDate)
                    builder6.append(" - ")
                    builder6.append(experience.toDate)
                    builder6.append("</b></p>\n</div><p  style=\"color:black;font-weight:600;\">")
                    builder6.append(experience.role)
                    builder6.append("</p>\n</div>")

                }
                val content22 = builder6.toString()
                content23 = content21.replace("#Experience#", content22)
            }

            //---------------------------------------------------------------------------------
            val project_wrong: String
            var project_data: String

            // With no projects, the section's opening div is the search text. Otherwise the search
            // text is #Projects#.
            if (projects?.isEmpty() == true) {
                project_wrong = "<div class=\"common\" id=\"project\">"
                project_data = "<div class=\"common\" id=\"project\" style=\"display: none;\">"

            } else {
                val builder7 = StringBuilder()
                for (project in projects!!) {
                    builder7.append("<ul class=\"job\">\n<li style=\"color:black;font-weight:bold;\"><b>")
                    builder7.append(project.projectTitle)
                    builder7.append("</b></li>\n<p style=\"color:black;font-weight:600;\"> <b> <span style=\"color:black;font-weight:600;\">Duration - </span>")
                    builder7.append(" </b>")
                    builder7.append(project.projectFrom)
                    builder7.append(" - ")
                    builder7.append(project.projectTo)
                    builder7.append("</p>\n<p style=\"color:black;font-weight:600;\"> <b><span  style=\"color:black;font-weight:600;\">Team Size - </span><b>")
                    builder7.append(project.projectTeamSize)
                    // The team size is printed as given with " person" after it, so 4 reads "4
                    // person".
                    builder7.append(" person")
                    builder7.append("</b></p>\n")
                    builder7.append("<li  style=\"color:black;font-weight:600;\">")
                    builder7.append(project.projectDesc)
                    builder7.append("</li>\n</ul>")
                }
                project_wrong = "#Projects#"
                project_data = builder7.toString()
            }
            val content24 = content23.replace(project_wrong, project_data)
            //---------------------------------------------------------------------------------

            if (achievements.isNullOrEmpty()) {
                text = content24.replace("<div class=\"common\" id=\"achievements\">", "" +
                        "<div class=\"common\" id=\"achievements\" style=\"display: none;\">")
            } else {
                // Each achievement goes in its own paragraph.
                val builder8 = StringBuilder()
                for (achievement in achievements!!) {
                    builder8.append("<p style=\"color:black;font-weight:600;\">")
                    builder8.append(achievement.itemDetail)
                    builder8.append("</p>")
                }
                val content26 = builder8.toString()
                text = content24.replace("#Achievements#", content26)
            }

            return text
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getBinding(): WebViewBinding {
        return this.myBinding
    }


    /**
     * Every path ends in generatePdf, either directly when no ad is held or from one of the
     * overrides below.
     */
    fun showInterstitialAd() {
        if (mInterstitialAd != null) {

            mInterstitialAd?.b(object :
                k() {
                // Clearing the field makes a later call go straight to generatePdf unless the
                // field is set again. The saveExport flag is set only on this path, not on
                // failure.
                override fun a() {
                    // Called when fullscreen content is dismissed.
                    mInterstitialAd = null
                    ResumePreferences.preferences.edit().putBoolean("saveExport", true).apply()
                    generatePdf()
                    loadInterstitialAd()
                }

                // On failure the field is cleared and the PDF still gets generated. No flag is
                // written and no reload is started.
                override fun b(adError: e.e.b.b.a.a) {
                    // Called when fullscreen content failed to show.
                    mInterstitialAd = null
                    generatePdf()
                }

                override fun c() {

                }
            })
            // Checked again because the overrides above can set the field to null.
            if (mInterstitialAd!= null) {
                mInterstitialAd?.d(this)
            }
        } else {
           generatePdf()
        }
    }


}
