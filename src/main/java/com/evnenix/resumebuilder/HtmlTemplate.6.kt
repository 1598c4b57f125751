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

// Fills the resume's HTML template placeholders with the personal details and the lists of entries.
class HtmlTemplate : j() {

    var onHtmlNeedCallback: OnHtmlNeedCallback? = null
    var personalInfo: ResumeListEntity? = null
    var educations: List<EducationEntity>? = null
    var experiences: List<WorkEntity>? = null
    var projects: List<ProjectEntity>? = null
    var references: List<ReferenceEntity>? = null
    var achievements: List<OtherEntity>? = null
    var skills: List<OtherEntity>? = null
    var hobbies: List<OtherEntity>? = null
    var hobbies2: List<OtherEntity>? = null
    var padding = ""

    /**
     * Fills the template in a fixed order and returns the filled page. Any exception thrown by a
     * step below, including from a `!!` on a null value, ends the whole call with null rather than
     * a partly filled page.
     */
    fun render(str: String): String? {
        return try {
            var finalTemplate: String? = str
            if (personalInfo?.objective != null) {
                // Reached only with a non-null objective. Non-empty text goes into the
                // placeholder; an empty string hides the objective section instead.
                if (personalInfo?.objective == null || personalInfo?.objective?.length!! > 0) {
                    finalTemplate = finalTemplate?.replace(
                        "objective will be here",
                        "<span style=\"color:black;font-weight:600;\">" + personalInfo?.objective + "</span>"
                    )
                } else {
                    // Sections are hidden by rewriting their exact opening tag. The template must
                    // contain this tag text character for character, or the section stays visible.
                    finalTemplate = finalTemplate?.replace(
                        "<div class=\"common\" id=\"objective\">",
                        "<div class=\"common\" id=\"objective\" style=\"display: none;\">"
                    )
                }
            } else {
                finalTemplate = finalTemplate?.replace(
                    "<div class=\"common\" id=\"objective\">",
                    "<div class=\"common\" id=\"objective\" style=\"display: none;\">"
                )
            }

            if (personalInfo?.declaration != null) {
                // Same rule as the objective: non-empty text is inserted, while an empty or null
                // declaration hides the footer block.
                if (personalInfo?.declaration?.length!! > 0) {
                    finalTemplate = finalTemplate?.replace(
                        "declaration will be here",
                        "<span style=\"color:black;font-weight:600;\">" + personalInfo?.declaration + "</span>"
                    )
                } else {
                    finalTemplate = finalTemplate?.replace(
                        "<div class=\"footer\" id=\"declaration\">",
                        "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">"
                    )
                }
            } else {
                finalTemplate = finalTemplate?.replace(
                    "<div class=\"footer\" id=\"declaration\">",
                    "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">"
                )
            }
            // This pair holds the text to search for and what replaces it. Either the bare image
            // placeholder becomes a data URI, or the whole img tag gets display:none.
            var PROFILE_PHOTO_STRING = ""
            var PROFILE_PHOTO_REPLACE_STRING = ""
            if (personalInfo?.photoUrl != null) {
                val bmp =
                    BitmapFactory.decodeFile(
                        personalInfo?.photoUrl?.replace(
                            "file://",
                            ""
                        )
                    )
                val baos = ByteArrayOutputStream()
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val b = baos.toByteArray()
                // Base64.DEFAULT wraps its output with line breaks, and the encoded text is used
                // inline in the src attribute.
                val encodedImage: String = Base64.encodeToString(b, Base64.DEFAULT)
                if (encodedImage.length > 0) {
                    // Only the placeholder inside src is replaced, so the img tag and its
                    // attributes are kept.
                    PROFILE_PHOTO_STRING = "{IMAGE_PLACEHOLDER}"
                    PROFILE_PHOTO_REPLACE_STRING = "data:image/bmp;base64,$encodedImage"
                } else {
                    PROFILE_PHOTO_STRING = "<img src=\"{IMAGE_PLACEHOLDER}\" alt=\"\"/>"
                    PROFILE_PHOTO_REPLACE_STRING = "<img src=\"{IMAGE_PLACEHOLDER}\" alt=\"\" style=\"display: none;\"/>"
                }
            } else {
                PROFILE_PHOTO_STRING = "<img src=\"{IMAGE_PLACEHOLDER}\" alt=\"\"/>"
                PROFILE_PHOTO_REPLACE_STRING = "<img src=\"{IMAGE_PLACEHOLDER}\" alt=\"\" style=\"display: none;\"/>"
            }
            // replace swaps every occurrence, so each copy of the search text in the template is
            // changed.
            finalTemplate =
                finalTemplate?.replace(PROFILE_PHOTO_STRING, PROFILE_PHOTO_REPLACE_STRING)
            finalTemplate = finalTemplate?.replace(
                "#YOUR_NAME#",
                if (personalInfo?.name != null) "<span style=\"color:white\">" + personalInfo?.name + "</span>" else ""
            )
            finalTemplate = finalTemplate?.replace(
                "#PROFESSION#",
                if (personalInfo?.designation != null && personalInfo?.designation?.length!! > 0) "<span style=\"color:white\">" + personalInfo?.designation + "</span>" else ""
            )
            // Only a non-null empty email gives a blank; every other value goes into the span.
            finalTemplate = finalTemplate?.replace(
                "#name@yourdomain.com#",
                if (personalInfo?.email != null && personalInfo?.email?.length === 0) "" else "<span style=\"color:white;font-weight:600;\">" + personalInfo?.email + "</span>"
            )
            // Same rule as email: only a non-null empty phone number gives a blank.
            finalTemplate = finalTemplate?.replace(
                "#CONTACT_NO#",
                if (personalInfo?.phoneNumber != null && personalInfo?.phoneNumber?.length === 0) "" else "<span style=\"color:white;font-weight:600;\">" + personalInfo?.phoneNumber + "</span>"
            )
            finalTemplate = finalTemplate?.replace(
                "#Address#",
                if (personalInfo?.address != null && personalInfo?.address?.length!! > 0) "<span style=\"color:white;font-weight:600;\">" + personalInfo?.address + "</span>" else ""
            )
            if (personalInfo?.dateOfBirth != null && personalInfo?.dateOfBirth?.length!! > 0) {
                finalTemplate =
                    finalTemplate?.replace(
                        "#Dob#",
                        "<span style=\"color:black\">" + personalInfo?.dateOfBirth + "</span>"
                    )
            } else {
                // Without a date of birth, the whole list item is removed, not just hidden. This
                // needs this exact markup in the template.
                finalTemplate =
                    finalTemplate?.replace(
                        "<li><span>Date Of Birth: </span>#Dob#</li>",
                        ""
                    )
            }
            if (personalInfo?.gender != null) {
                finalTemplate =
                    finalTemplate?.replace(
                        "#Gender#",
                        "<span style=\"color:black\">" + (if (personalInfo?.gender === 0) "Male" else "Female") + "</span>"
                    )
            } else {
                finalTemplate =
                    finalTemplate?.replace(
                        "<li><span>Gender : </span>#Gender#</li>",
                        ""
                    )
            }
            if (personalInfo?.nationality != null && personalInfo?.nationality?.length!! > 0) {
                finalTemplate =
                    finalTemplate?.replace(
                        "#Nationality#",
                        "<span style=\"color:black\">" + personalInfo?.nationality + "</span>"
                    )
            } else {
                // The leading space is part of the match, so the template's tag must be preceded
                // by one space.
                finalTemplate =
                    finalTemplate?.replace(
                        " <li id=\"nationality\">",
                        " <li id=\"nationality\" style=\"display: none;\">"
                    )
            }
            if (personalInfo?.maritalStatus != null) {
                finalTemplate =
                    finalTemplate?.replace(
                        "#Marital Status#",
                        "<span style=\"color:black\">" + (if (personalInfo?.maritalStatus === 0) "Married" else "UnMarried") + "</span>"
                    )
            } else {
                finalTemplate =
                    finalTemplate?.replace(
                        "<li><span>Marital Status: </span>#Marital Status#</li>",
                        ""
                    )
            }
            if (personalInfo?.knownLanguage != null && personalInfo?.knownLanguage?.length!! > 0) {
                finalTemplate =
                    finalTemplate?.replace(
                        "#Languages#",
                        "<span style=\"color:black\">" + personalInfo?.knownLanguage + "</span>"
                    )
            } else {
                finalTemplate =
                    finalTemplate?.replace("<li><span>Languages: </span>#Languages#</li>", "")
            }

            if (skills != null && skills?.size!! > 0) {
                var skillLists = "<tr><td style=\"color:black;font-weight:600;\">\n"
                // The last item is found by otherId, not by position. An item sharing the last
                // item's otherId also gets no comma. For example, ids 1, 2, 3 with details A, B, C
                // give "A,B,C".
                val lastOtherEntity2 = skills?.lastOrNull()

                // Items are comma separated; the last one gets no comma.
                skills?.forEach {
                    skillLists += "${it.itemDetail}${if (lastOtherEntity2 == null || lastOtherEntity2.otherId != it.otherId)"," else ""}"
                }
                skillLists += "\n</td></tr>"
                finalTemplate =
                    finalTemplate?.replace("#Skills#", "<span style=\"color:black\">$skillLists</span>")
            } else {
                finalTemplate =
                    finalTemplate?.replace(
                        "<div class=\"common\" id=\"skills\">",
                        "<div class=\"common\" id=\"skills\" style=\"display: none;\">"
                    )
            }
            // Only null hides the hobby item. An empty list replaces "#Hobby#" with an empty
            // string and leaves the item shown.
            if (hobbies != null) {
                var hobby = ""
                val lastOtherEntity2 = hobbies?.lastOrNull()

                hobbies?.forEach {
                    // Each hobby is wrapped in its own span, and the comma sits inside that span.
                    hobby += "<span style=\"color:black;font-weight:600;\">${it.itemDetail}${if (lastOtherEntity2 == null || lastOtherEntity2.otherId != it.otherId) "," else ""}</span>"
                }
                finalTemplate = finalTemplate?.replace("#Hobby#", hobby)
            } else {
                finalTemplate =
                    finalTemplate?.replace(
                        "<li id=\"hobby\">",
                        "<li id=\"hobby\" style=\"display: none;\">"
                    )
            }
            // Only an empty list hides interests. hobbies2 must be non-null here, because a null
            // list reaches the `!!` below, which throws and makes render return null.
            if (hobbies2?.size === 0) {
                finalTemplate =
                    finalTemplate?.replace(
                        "<div class=\"common\" id=\"interests\">",
                        "<div class=\"common\" id=\"interests\" style=\"display: none;\">"
                    )
            } else {
                var hobbies = ""
                val lastOtherEntity2 = hobbies2?.lastOrNull()

                hobbies2!!.forEach {
                    hobbies += "<span style=\"color:black;font-weight:600;\">${it.itemDetail}${if (lastOtherEntity2 == null || lastOtherEntity2.otherId != it.otherId) "," else ""}</span>"
                }
                finalTemplate = finalTemplate?.replace("#Interests#", hobbies)
            }

            if (references == null || references?.size === 0) {
                finalTemplate =
                    finalTemplate?.replace(
                        "<div class=\"common\" id=\"reference\">",
                        "<div class=\"common\" id=\"reference\" style=\"display: none;\">"
                    )
            } else {
                var referenceString = ""
                // Each reference becomes one ul with name, email, company-designation and phone,
                // appended in list order.
                references?.forEach {
                    referenceString =
                        "$referenceString<ul  style=\"margin-bottom:10px\">\n<li style=\"color:black;font-weight:600;\">${it.referenceName}</li>\n" +
                                "<li style=\"color:black;font-weight:600;\">${it.refEmail}</li>\n" +
                                "<li style=\"color:black;font-weight:600;\"><span style=\"color:black\">Company - </span>${it.refOrganization + " - " + it.refDesignation}</li>\n" +
                                "<li style=\"color:black;font-weight:600;\"><span style=\"color:black\" >Phone : </span>${it.refPhoneNumber}</li>\n" +
                                "</ul>"
                }
                finalTemplate = finalTemplate?.replace("#References#", referenceString)
            }

            if (experiences == null || experiences?.size!! === 0) {
                finalTemplate =
                    finalTemplate?.replace(
                        "<div class=\"common\" id=\"experience\">",
                        "<div class=\"common\" id=\"experience\" style=\"display: none;\">"
                    )
            } else {
                var experienceString = ""

                experiences?.forEach {
                    // One div per entry, in list order. The dates are joined as "from - to", e.g.
                    // "2019 - 2021".
                    experienceString = "$experienceString<div>\n" +
                            "<p class=\"year\" style=\"color:#592e68\"> <b>${it.designation}</b></p>\n" +
                            "<p class =\"pmargin\" style=\"color:black;font-weight:600;\"><b>${it.organizationName}</b></p>\n" +
                            "<p class =\"year\" style=\"color:#592e68;font-weight:600;\">${it.fromDate + " - " + it.toDate}</p>\n" +
                            "<p class=\"pmargin\" style=\"color:black;font-weight:600;\">${it.role}</p>\n</div>"
                }
                finalTemplate = finalTemplate?.replace("#Experience#", experienceString)
            }

            if (educations == null || educations?.size!! === 0) {
                finalTemplate =
                    finalTemplate?.replace(
                        "<div class=\"common\" id=\"education\">",
                        "<div class=\"common\" id=\"education\" style=\"display: none;\">"
                    )
            } else {
                var educationString = ""
                educations?.forEach {
                    educationString =
                        educationString + "<div " +
                                "> " +
                                "<p class=\"year\" style=\"color:#592e68;font-weight:600;\">Grades - ${it.percentageOrCgpa + if (it.graduatedOrPost == null || it.graduatedOrPost != 0) " CGPA" else " %"}</p>\n" +
                                "<p class=\"pmargin\" style=\"color:black;font-weight:600;\"><b>${it.universityOrBoard + " - " + it.degreeOrCourseName}</b></p>\n" +
                                "<p class=\"year\" style=\"color:#592e68;font-weight:600;\"> Year of passing : ${it.yearOfPassing}</p>\n" +
                                "<p class=\"pmargin\" style=\"color:black;font-weight:600;\">${it.instituteName}</p>\n" +
                                "</div>"
                }

                finalTemplate = finalTemplate?.replace("#Education#", educationString)
            }

            // Only an empty list hides projects. projects must be non-null here, since the `!!`
            // below throws on null and render then returns null.
            if (projects?.size === 0) {
                finalTemplate =
                    finalTemplate?.replace(
                        "<div class=\"common\" id=\"project\">",
                        "<div class=\"common\" id=\"project\" style=\"display: none;\">"
                    )
            } else {
                var projectString = ""
                projects!!.forEach {
                    projectString =
                        "$projectString<div>\n" +
                                "<p class=\"year\" style=\"color:#592e68;font-weight:600;\">Duration - ${it.projectFrom + " - " + it.projectTo}</p><p class=\"pmargin\" style=\"color:black;font-weight:600;\"><b>${it.projectTitle}</b></p>\n" +
                                "<p class=\"year\" style=\"color:#592e68;font-weight:600;\">Team Size - ${it.projectTeamSize}</b></p> " +
                                "<p class=\"pmargin\" style=\"color:black;font-weight:600;\">${it.projectDesc}</p></div>"
                }
                finalTemplate = finalTemplate?.replace("#Projects#", projectString)
            }

            // Achievements are the last step, so the result of this replace is returned directly
            // as the rendered page.
            return if (achievements == null || achievements?.size === 0) {
                finalTemplate?.replace(
                    "<div class=\"common\" id=\"achievements\">",
                    "<div class=\"common\" id=\"achievements\" style=\"display: none;\">"
                )
            } else {
                var achievementStrings = ""
                achievements?.forEach {
                    // Each achievement becomes its own paragraph, with no separator added between
                    // them.
                    achievementStrings += "<p style=\"color:black;font-weight:600;\">${it.itemDetail}</p>"
                }
                finalTemplate?.replace("#Achievements#", achievementStrings)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
