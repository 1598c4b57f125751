package com.evnenix.resumebuilder

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.resume.model.EducationEntity
import app.resume.model.OtherEntity
import app.resume.model.ProjectEntity
import app.resume.model.ReferenceEntity
import app.resume.model.ResumeListEntity
import app.resume.model.WorkEntity

class HtmlTemplate : AppCompatActivity() {
    /**
     * These fields are read only inside fillTemplate2, so they must be assigned before it is
     * called. When personalInfo is null, each personal field takes its null branch and is cleared
     * or hidden.
     */
    var personalInfo: ResumeListEntity? = null
    var achievements: List<OtherEntity>? = null
    var hobbies: List<OtherEntity>? = null
    var skills: List<OtherEntity>? = null
    var educations: List<EducationEntity>? = null
    var experiences: List<WorkEntity>? = null
    var projects: List<ProjectEntity>? = null
    var references: List<ReferenceEntity>? = null


    /**
     * Fills the HTML template in str by literal, case-sensitive String.replace calls, each of
     * which swaps every occurrence. A placeholder or markup snippet that differs from the template
     * by even one space is left as it is. Returns the filled HTML, or null if any step throws.
     */
    fun fillTemplate2(str: String): String? {
        // These defaults hide the achievements div. They are replaced only when there is at least
        // one achievement.
        var tmpAchievements = "<div class=\"left\" id=\"achievements\">"
        var tmpAchievementsValue = "<div class=\"left\" id=\"achievements\" style=\"display: none;\">"
        var s1: String? = null
        // Every step is inside this try, so one exception anywhere makes the method return null
        // rather than partly filled HTML.
        try {

            // objective
            var tmpObjective = "<div class=\"left\" id=\"objective\">"
            var tmpObjectiveValue = "<div class=\"left\" id=\"objective\" style=\"display: none;\">"
            // With an objective, the "objective will be here" text is swapped for the styled
            // value. Without one, the section's opening div is rewritten with display:none, which
            // hides the whole block. The same two-way swap is used for declaration, projects and
            // achievements.
            if (personalInfo?.objective != null &&
                (personalInfo?.objective?.length != 0)
            ) {
                tmpObjective = "objective will be here"
                tmpObjectiveValue = "<span  style=\"color:black;font-weight:300;\">${personalInfo?.objective}</span>"
            }

            // This is the only step that reads str; every later step works on tmpHTML, so the
            // objective swap happens first.
            var tmpHTML = str.replace(tmpObjective, tmpObjectiveValue)

            // declaration
            var tmpDeclaration = "<div class=\"left\" id=\"declaration\">"
            var tmpDeclarationValue = "<div class=\"left\" id=\"declaration\" style=\"display: none;\">"

            if (personalInfo?.declaration != null &&
                (personalInfo?.declaration?.length != 0)){
                tmpDeclaration = "declaration will be here"
                tmpDeclarationValue = "<span style=\"color:black;font-weight:300;\">${personalInfo?.declaration}</span>"
            }

            // Personal Info
            tmpHTML = tmpHTML.replace(tmpDeclaration, tmpDeclarationValue)
            if (personalInfo?.name != null) {
                // personalInfo is read again here, so the !! depends on no other thread clearing
                // the field between the check and this line.
                tmpHTML = tmpHTML.replace("#YOUR_NAME#", personalInfo?.name!!)
            } else {
                tmpHTML = tmpHTML.replace("#YOUR_NAME#", "")
            }
            if (personalInfo?.designation != null) {
                if (personalInfo?.designation?.length != 0) {
                    tmpHTML = tmpHTML.replace(
                        "#PROFESSION#", "<span  style=\"color:black;font-weight:300;\">" +
                                (personalInfo?.designation.toString() + "</span>")
                    )
                } else {
                    // A blank designation removes the whole h2 line rather than leaving an empty
                    // heading. This only matches if the template has exactly
                    // "<h2>#PROFESSION#</h2>".
                    tmpHTML = tmpHTML.replace("<h2>#PROFESSION#</h2>", "")
                }
            } else {
                tmpHTML = tmpHTML.replace("<h2>#PROFESSION#</h2>", "")
            }
            if (personalInfo?.email != null) {
                tmpHTML = tmpHTML.replace(
                    "#name@yourdomain.com#",
                    "<span style=\"font-size:18px;color:#2356a7;\"><b>" + personalInfo?.email + "</span></b>"
                )
            } else {
                tmpHTML = tmpHTML.replace("#name@yourdomain.com#", "")
            }
            if (personalInfo?.phoneNumber != null) {
                tmpHTML = tmpHTML.replace(
                    "#CONTACT_NO#",
                    "<span style=\"font-size: 18px;color:#2356a7;\"><b>" + personalInfo?.phoneNumber + "</span></b>"
                )
            } else {
                tmpHTML = tmpHTML.replace("#CONTACT_NO#", "")
            }
            if (personalInfo?.address != null) {
                // An empty address hides its list item instead of swapping #Address#. The
                // placeholder then stays in the markup but is not displayed.
                if (
                    personalInfo?.address?.length == 0
                ) {
                    tmpHTML = tmpHTML.replace(
                        "<li class=\"col-sm-4 address\">",
                        "<li class=\"col-sm-4 address\" style=\"display: none;\">"
                    )
                } else {
                    tmpHTML = tmpHTML.replace(
                        "#Address#", "<span style=\"font-size: 18px;color:#2356a7;\"><b>" + personalInfo?.address +
                                "</span></b>"
                    )
                }
            } else {
                tmpHTML = tmpHTML.replace(
                    "<li class=\"col-sm-4 address\">",
                    "<li class=\"col-sm-4 address\" style=\"display: none;\">"
                )
            }
            if (personalInfo?.dateOfBirth != null) {
                if (personalInfo?.dateOfBirth?.length != 0) {
                    tmpHTML = tmpHTML.replace(
                        "#Dob#",
                        "<span style=\"color:black;font-weight:300;\">" + personalInfo?.dateOfBirth + "</span>"
                    )
                } else {
                    // The empty and null branches look for different literal lines. Each one
                    // removes something only if the template holds that exact text.
                    tmpHTML = tmpHTML.replace("<li><span>DOB   :</span>#Dob#</li>", "")
                }
            } else {
                tmpHTML = tmpHTML.replace("<li><span>Date Of Birth </span> #Dob#</li>", "")
            }
            if (personalInfo?.gender != null) {
                // This inner check repeats the outer one, so its else branch never runs.
                if (personalInfo?.gender != null) {
                    // 0 renders as "Male". Any other non-null value, not only 1, renders as
                    // "Female".
                    if (personalInfo?.gender == 0) {
                        tmpHTML = tmpHTML.replace(
                            "#Gender#",
                            "<span style=\"color:black;font-weight:300;\">" + "Male" + "</span>"
                        )
                    } else {
                        tmpHTML = tmpHTML.replace(
                            "#Gender#",
                            "<span style=\"color:black;font-weight:300;\">" + "Female" + "</span>"
                        )
                    }
                } else {
                    tmpHTML = tmpHTML.replace("<li><span>Gender    :</span>#Gender#</li>", "")
                }
            } else {
                tmpHTML = tmpHTML.replace("<li><span>Gender    :</span>#Gender#</li>", "")
            }
            if (personalInfo?.nationality != null) {
                if (personalInfo?.nationality?.length != 0) {
                    tmpHTML = tmpHTML.replace(
                        "#Nationality#", "<span style=\"color:black;font-weight:300;\">" +
                                personalInfo?.nationality + "</span>"
                    )
                } else {
                    tmpHTML = tmpHTML.replace(
                        " <li id=\"nationality\">",
                        " <li id=\"nationality\" style=\"display: none;\">"
                    )
                }
            } else {
                tmpHTML = tmpHTML.replace(
                    " <li id=\"nationality\">",
                    " <li id=\"nationality\" style=\"display: none;\">"
                )
            }

            if (personalInfo?.maritalStatus != null) {
                if (personalInfo?.maritalStatus != null) {
                    // 0 renders as "Married". Every other non-null value renders as "UnMarried".
                    if (personalInfo?.maritalStatus == 0) {
                        tmpHTML = tmpHTML.replace(
                            "#Marital Status#", "<span style=\"color:black;font-weight:300;\">" +
                                    "Married" + "</span>"
                        )
                    } else {
                        tmpHTML = tmpHTML.replace(
                            "#Marital Status#", "<span style=\"color:black;font-weight:300;\">" +
                                    "UnMarried" + "</span>"
                        )
                    }
                } else {
                    tmpHTML = tmpHTML.replace("<li><span>Marital Status    :</span>#Marital Status#</li>", "")
                }
            } else {
                tmpHTML = tmpHTML.replace("<li><span>Marital Status    :</span>#Marital Status#</li>", "")
            }
            if (personalInfo?.knownLanguage != null) {
                if (personalInfo?.knownLanguage?.length != 0) {
                    tmpHTML = tmpHTML.replace(
                        "#Languages#",
                        "<span style=\"color:black;font-weight:300;\">" + personalInfo?.knownLanguage + "</span>"
                    )
                } else {
                    tmpHTML = tmpHTML.replace("<li><span>Language    :</span>#Languages#</li>", "")
                }
            } else {
                tmpHTML = tmpHTML.replace("<li><span>Languages </span> #Languages#</li>", "")
            }
            if (skills != null) {
                if (skills!!.size != 0) {
                    val bulletedSkills = StringBuilder("<tr><td style=\"color:black;font-weight:300;\">\n")
                    // size was checked above, so last() cannot throw here.
                    val lastSkill: OtherEntity? = skills?.last()
                    for (singleSkill in skills!!) {
                        val skillString = StringBuilder()
                        skillString.append(singleSkill.itemDetail)
                        // A comma follows every item whose otherId differs from the last item's.
                        // For ids 1, 2, 3 with details "A", "B", "C" the output is "A,B,C". Any
                        // earlier item that shares the last item's otherId also gets no comma.
                        if (lastSkill == null || lastSkill.otherId != singleSkill.otherId) {
                            skillString.append(",")
                        }
                        bulletedSkills.append(skillString)
                    }
                    bulletedSkills.append("\n</td></tr>")
                    tmpHTML = tmpHTML.replace(
                        "#Skills#",
                        "<span style=\"color:black\">$bulletedSkills</span>"
                    )
                } else {
                    tmpHTML = tmpHTML.replace(
                        "<div class=\"left\" id=\"skill\">",
                        "<div class=\"left\" id=\"skill\" style=\"display: none;\">"
                    )
                }
            } else {
                tmpHTML = tmpHTML.replace(
                    "<div class=\"left\" id=\"skill\">",
                    "<div class=\"left\" id=\"skill\" style=\"display: none;\">"
                )
            }
            if (
                hobbies != null
            ) {
                if (hobbies!!.size > 0) {
                    val bulletedHobby = StringBuilder()
                    // Same separator rule as skills, but each hobby goes in its own black span and
                    // there is no table-row wrapper.
                    val lastHobby: OtherEntity? = hobbies?.last()
                    for (singleHobby in hobbies!!) {
                        val hobbyString = StringBuilder()
                        hobbyString.append(singleHobby.itemDetail)
                        if (lastHobby == null || lastHobby.otherId != singleHobby.otherId) {
                            hobbyString.append(",")
                        }
                        bulletedHobby.append("<span style=\"color:black\">")
                            .append(hobbyString)
                            .append("</span>")
                    }
                    tmpHTML = tmpHTML.replace("#Hobby#", bulletedHobby.toString())
                } else {
                    tmpHTML = tmpHTML.replace(
                        "<li id=\"hobby\">",
                        "<li id=\"hobby\" style=\"display: none;\">"
                    )
                }
            } else {
                tmpHTML = tmpHTML.replace("<li id=\"hobby\">", "<li id=\"hobby\" style=\"display: none;\">")
            }
            // References are hidden when the list is null or empty. Each reference otherwise
            // becomes its own ul with name, email, organization and phone.
            if (references == null || references != null && references!!.size == 0) {
                tmpHTML = tmpHTML.replace(
                    "<div class=\"left\" id=\"references\">",
                    "<div class=\"left\" id=\"references\" style=\"display:none;\">"
                )
            } else {
                val sb = StringBuilder()
                for (singleReference in references!!) {
                    sb.append("<ul class=\"job\">\n<li>").append(singleReference.referenceName).append("</li>\n")
                        .append("<li>")
                        .append(singleReference.refEmail)
                        .append("</li>\n")
                        .append("<li>")
                        .append(singleReference.refOrganization)
                        .append("</li>\n")
                        .append("<li><span style=\"color:black;font-weight:300;\">Phone - </span>")
                        .append(singleReference.refPhoneNumber)
                        .append("</li>\n")
                        .append("</ul>")
                }
                val fetchedReferences = sb.toString()
                tmpHTML = tmpHTML.replace("#References#", fetchedReferences)
            }
            // Only an empty list hides education. A null list goes to the else branch instead.
            if (educations != null && educations!!.size == 0) {
                tmpHTML = tmpHTML.replace(
                    "<div class=\"left\" id=\"education\">",
                    "<div class=\"left\" id=\"education\" style=\"display: none;\">"
                )
            } else {
                val sb = StringBuilder()
                for (eduModel in educations!!) {
                    var percentage = " %"
                    // graduatedOrPost equal to 0 labels the grade " %". null or any other value
                    // labels it " CGPA", so 85 becomes "Grades - 85 %" or "Grades - 85 CGPA".
                    if (eduModel.graduatedOrPost == null || eduModel.graduatedOrPost != 0) {
                        percentage = " CGPA"
                    }
                    sb.append("<ul class=\"job\"><h3  style=\"color:black\"> <b>")
                        .append(eduModel.universityOrBoard)
                        .append("</b></h3>\n")
                        .append("<p  style=\"color:black;font-weight:300;\">")
                        .append(eduModel.instituteName)
                        .append(" - ")
                        .append(eduModel.degreeOrCourseName)
                        .append("</b></p> ")
                        .append("<p class=\"education\"  style=\"color:black;font-weight:300;\">")
                        .append("Grades - ")
                        .append(eduModel.percentageOrCgpa)
                        .append(percentage)
                        .append("</p >\n")

                        .append("<p  style=\"color:black;font-weight:300;\">")
                        .append("Year of passing :")
                        .append(eduModel.yearOfPassing).append("</h3>\n</ul>")
                }

                val educationalInfo = sb.toString()
                tmpHTML = tmpHTML.replace("#Education#", educationalInfo)
            }
            // As with education, only an empty list takes the hiding branch.
            if (experiences != null && experiences!!.size == 0) {
                Log.i("null", "resume1: ")
                tmpHTML = tmpHTML.replace(
                    "<div class=\"left\" id=\"experience\">",
                    "<div class=\"left\" id=\"experience\" style=\"display: none;\">"
                )
            } else {
                val sb = StringBuilder()
                for (workModel in experiences!!.toTypedArray<WorkEntity>()) {
                    sb.append("<ul class=\"job\"><h3  style=\"color:black\"> <b>").append(workModel.organizationName)
                        .append("</b></h3>\n")
                        .append("<p style=\"color:black;font-weight:300;\">").append(workModel.designation)
                        .append("</p>\n")
                        .append("<p style=\"color:black;font-weight:300;\">").append("Duration - ")
                        .append(workModel.fromDate)
                        .append(" - ")
                        .append(workModel.toDate).append("</b></p>\n")
                        .append("<p  style=\"color:black;font-weight:300;\">").append(workModel.role).append("</p>\n")
                        .append("</ul>")
                }
                val experiencialInfo = sb.toString()
                tmpHTML = tmpHTML.replace("#Experience#", experiencialInfo)
            }
            val tmpProjects: String
            val tmpProjectsValue: String
            // The search and replacement strings are chosen first and applied once below. An empty
            // list hides the section's div, and anything else swaps #Projects# for the built list.
            if (projects != null && projects!!.size == 0) {
                tmpProjects = "<div class=\"left\" id=\"projects\">"
                tmpProjectsValue = "<div class=\"left\" id=\"projects\" style=\"display: none;\">"
            } else {
                val sb = StringBuilder()
                for (projectModel in projects!!) {
                    sb.append("<ul class=\"job\">\n")
                        .append("<li style=\"color:black;font-weight:bold;\"><b>")
                        .append(projectModel.projectTitle)
                        .append("</b></li>\n")
                        .append("<p style=\"color:black;font-weight:300;\"><span>Duration - </span>")
                        .append(projectModel.projectFrom)
                        .append(" - ")
                        .append(projectModel.projectTo).append("</p>\n")
                        .append("<p><span  style=\"color:black;font-weight:300;\">Team Size - </span>")
                        .append(projectModel.projectTeamSize).append(" person</p>\n")
                        .append("<li  style=\"color:black;font-weight:300;\">").append(projectModel.projectDesc)
                        .append("</li>\n")
                        .append("</ul>")
                }
                tmpProjects = "#Projects#"
                tmpProjectsValue = sb.toString()
            }
            tmpHTML = tmpHTML.replace(tmpProjects, tmpProjectsValue)
            // Unlike projects, a null list is handled here: it keeps the default hiding strings
            // from the top of the method, the same as an empty one.
            if (achievements != null && achievements!!.size != 0)
            {
                val sb = StringBuilder()
                for (singleAchievement in achievements!!) {
                    sb.append("<p style=\"color:black;font-weight:300;\">").append(singleAchievement.itemDetail)
                        .append("</p>")
                }
                tmpAchievements = "#Achievements#"
                tmpAchievementsValue = sb.toString()
            }
            // This runs last, after all other placeholders are filled, and its result becomes the
            // return value.
            tmpHTML = tmpHTML.replace(tmpAchievements, tmpAchievementsValue)
            s1 = tmpHTML
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return s1
    }

}
