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
import app.databinding.WebViewBinding
import com.evnenix.databasemodel.AppDatabase
import m.b.c.j
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader

class HtmlTemplate : j() {

    companion object {
        const val mode = 0
    }

    var personalInfo: ResumeListEntity? = null
    /**
     * Each list may be null or empty; the filler treats both the same and hides the matching
     * section.
     */
    var educations: List<EducationEntity>? = ArrayList()
    var experiences: List<WorkEntity>? = ArrayList()
    var projects: List<ProjectEntity>? = ArrayList()
    var references: List<ReferenceEntity>? = ArrayList()
    var otherItems: List<OtherEntity>? = ArrayList()
    var database: AppDatabase? = null
    var skills: List<OtherEntity>? = ArrayList()
    var hobbies: List<OtherEntity>? = ArrayList()
    var hobbies2: List<OtherEntity>? = ArrayList()
    var interstitialAd: e.e.b.b.a.x.a? = null

    var resumeTitle: String? = null
    var pageCount: Int? = null
    var selectedPosition: Int = 0
    var binding: WebViewBinding? = null


    /**
     * Reads asset index<i>.html into one string. Lines are joined with no separator, so the
     * template's line breaks are dropped. A token split across two lines gets glued together. A
     * missing file or read error returns "" rather than null.
     */
    private fun readIndexHtml(i: Int): String? {
        return try {
            applicationContext.assets
            val open = openTemplateFile("index$i.html")
            val bufferedReader = BufferedReader(InputStreamReader(open))

            val stringBuilder = StringBuilder()
            while (true) {
                val readLine = bufferedReader.readLine() ?: break
                stringBuilder.append(readLine)
            }
            open!!.close()
            Log.i("${i}resume", "convertToHtmlString: $stringBuilder")
            stringBuilder.toString()
        } catch (e2: FileNotFoundException) {
            e2.printStackTrace()
            ""
        } catch (e3: IOException) {
            e3.printStackTrace()
            ""
        }


    }

    var achievements: List<OtherEntity>? = ArrayList()


    /**
     * Fills the template's tokens from personalInfo and the lists. Any exception, including a null
     * personalInfo, objective or name reaching !!, returns null instead of partial HTML. Empty
     * fields hide their section by adding display: none to an exact opening tag, so each tag here
     * must match the template character for character, leading spaces included.
     */
    fun populatePlaceholders(str: String): String? {

        // Replacements run in sequence on the same string, and String.replace changes every
        // occurrence. A later token such as #Gender# inside earlier user text is therefore
        // replaced too.
        var tempLate = str
        return try {
            // objective
            if (personalInfo?.objective!!.isEmpty()) {
                tempLate = tempLate.replace(
                    "<div class=\"main-text\" id=\"objective\">",
                    "<div class=\"main-text\" id=\"objective\" style=\"display: none;\">"
                )
            } else {
                tempLate = tempLate.replace("objective will be here", personalInfo?.objective!!)
            }

            // Declaration
            var ifEmpty = "<div class=\"footer\" id=\"declaration\">"
            // ifEmpty holds the search text and oldChar the replacement. By default they hide the
            // footer div; a non-empty declaration swaps both, so the one replace below fills the
            // token instead.
            var oldChar = "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">"
            if (personalInfo?.declaration?.isEmpty() != true) {
                oldChar =
                    "<span  style=\"color:black;font-weight:600;\">${personalInfo?.declaration!!}</span>"
                ifEmpty = "declaration will be here"
            }

            tempLate = tempLate.replace(ifEmpty, oldChar)

            //img
            var oldCharacter = "<div class=\"profile\">"
            var ifEmpty1 = ""
            // With no photo the profile div is hidden. With a photo, oldCharacter becomes
            // {IMAGE_PLACEHOLDER} and is replaced by a data URI, so the template must carry that
            // token where the image source goes.
            ifEmpty1 = if (personalInfo?.photoUrl.isNullOrEmpty()) {
                "<div class=\"profile\" style=\"display: none;\">"
            } else {
                val bm =
                    BitmapFactory.decodeFile(personalInfo?.photoUrl?.replace("file://", ""));
                val baos = ByteArrayOutputStream();
                // JPEG at quality 100, the highest setting.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);


                val byteArrayImage = baos.toByteArray();
                // Flag 0 is Base64.DEFAULT, which wraps the output with a newline every 76
                // characters.
                val encodedImage: String =
                    Base64.encodeToString(byteArrayImage, 0); // String value

                if (encodedImage.isEmpty()) {
                    "<div class=\"profile\" style=\"display: none;\">"
                } else {
                    oldCharacter = "{IMAGE_PLACEHOLDER}"
                    "data:image/bmp;base64,$encodedImage"
                }
            }
            tempLate = tempLate.replace(oldCharacter, ifEmpty1)

            //N
            val oldChar0 = "#YOUR_NAME#"
            val newChar0 = personalInfo!!.name
            tempLate = tempLate.replace(oldChar0, newChar0!!)


            if (personalInfo?.designation.isNullOrEmpty()) {
                // An empty designation removes the whole paragraph, not only the token, so no
                // blank line is left behind.
                tempLate = tempLate.replace("<p>#PROFESSION#</p>", "")
            } else {
                tempLate = tempLate.replace(
                    "#PROFESSION#",
                    "<span   style=\"font-weight:600\"  >${personalInfo?.designation}</span>"
                )
            }
            //            mail
            tempLate = if (personalInfo?.email == null) {
                // Only null clears the token here and for the phone number. An empty string goes
                // to the else branch and yields an empty bold span.
                tempLate.replace("#name@yourdomain.com#", "")
            } else {
                val oldChar2 = "#name@yourdomain.com#"
                val newChar2 =
                    "<span  style=\"font-weight:600\"  >${personalInfo?.email}</span>"
                tempLate.replace(oldChar2, newChar2!!)
            }
            //            No
            tempLate = if (personalInfo?.phoneNumber == null) {
                tempLate.replace("#CONTACT_NO#", "")
            } else {
                val oldChar3 = "#CONTACT_NO#"
                val newChar3 =
                    "<span  style=\"font-weight:600\"  >${personalInfo?.phoneNumber}</span>"
                tempLate.replace(oldChar3, newChar3)
            }
            //            Address
            tempLate = if (personalInfo?.address.isNullOrEmpty()) {
                tempLate.replace("#Address#", "")
            } else {
                val oldChar6 = "#Address#"
                val newChar6 =
                    "<span  style=\"font-weight:600\"  >${personalInfo?.address}</span>"
                tempLate.replace(oldChar6, newChar6)
            }


//            Dob
            if (personalInfo?.dateOfBirth.isNullOrEmpty()) {
                // The search text keeps the leading space of the template's dob row; without it
                // the row stays visible.
                tempLate = tempLate.replace(
                    " <tr id=\"dob\">",
                    " <tr id=\"dob\" style=\"display: none;\">"
                )
            } else {
                val oldChar7 = "#Dob#"
                val newChar7 =
                    "<span  style=\"font-weight:600\"  >${personalInfo?.dateOfBirth}</span>"
                tempLate = tempLate.replace(oldChar7, newChar7)
            }

//            Gender
            if (personalInfo?.gender == null) {
                tempLate =
                    tempLate.replace("<tr id=\"gender\">", "<tr id=\"gender\" style=\"display: none;\"> ")
            } else {
                // 0 maps to Male and every other non-null value to Female.
                val genderString = if (personalInfo?.gender == 0) "Male" else "Female"
                val oldChar8 = "#Gender#"
                val newChar8 =
                    "<span style=\"font-weight:600\"  >$genderString</span>"
                tempLate = tempLate.replace(oldChar8, newChar8)
            }

//            Nationality
            if (personalInfo?.nationality.isNullOrEmpty()) {
                tempLate =
                    tempLate.replace("<tr id=\"nationality\">", "<tr id=\"nationality\" style=\"display: none;\">")
            } else {
                val oldChar9 = "#Nationality#"
                val newChar9 =
                    "<span style=\"font-weight:600\"  >${personalInfo?.nationality}</span>"
                tempLate = tempLate.replace(oldChar9, newChar9)
            }

//                marital Status

            if (personalInfo?.maritalStatus == null) {
                tempLate =
                    tempLate.replace("<tr id=\"marital_status\">", "<tr id=\"marital_status\" style=\"display: none;\"> ")
            } else {
                // 0 maps to Married and every other non-null value to UnMarried.
                val radBtnMarital =
                    if (personalInfo?.maritalStatus == 0) "Married" else "UnMarried"
                val oldChar10 = "#Marital Status#"
                val newChar10 =
                    "<span style=\"font-weight:600\"  >$radBtnMarital</span>"
                tempLate = tempLate.replace(oldChar10, newChar10)
            }

//            Language

            if (personalInfo?.knownLanguage.isNullOrEmpty()) {
                tempLate =
                    tempLate.replace("<tr id=\"language\">", "<tr id=\"language\" style=\"display: none;\">")
            } else {
                val oldChar11 = "#Languages#"
                val newChar11 =
                    "<span style=\"font-weight:600\"  >${personalInfo?.knownLanguage}</span>"
                tempLate = tempLate.replace(oldChar11, newChar11)
            }


            if (hobbies.isNullOrEmpty()) {
                tempLate =
                    tempLate.replace("<tr id=\"hobbies\">", "<tr id=\"hobbies\" style=\"display:none;\">")
            } else {
                val allHobbies = StringBuilder()
                val endEntity = hobbies?.lastOrNull()

                for (hobby in hobbies!!) {
                    allHobbies.append("<span style=\"font-weight:600\"  >")
                    allHobbies.append(hobby.itemDetail)
                    // A comma follows every hobby except one whose otherId equals the last item's.
                    // For example, A, B, C renders as "A," "B," "C", each in its own bold span.
                    if (endEntity?.otherId != hobby.otherId) {
                        allHobbies.append(",")
                    }
                    allHobbies.append("</span>")
                }
                val oldChar0xx = "#Hobbies#"
                val newChar0xx = allHobbies.toString()
                tempLate = tempLate.replace(oldChar0xx, newChar0xx)
            }

            if (skills.isNullOrEmpty()) {
                tempLate = tempLate.replace(
                    "<div class=\"main-text\" id=\"skill\">",
                    "<div class=\"main-text\" id=\"skill\" style=\"display: none;\">"
                )
            } else {
                val allSkills = StringBuilder()
                val endEntity = skills?.lastOrNull()

                // All skills go into a single table cell inside one bold span. They are
                // comma-separated with the same last-otherId rule as hobbies.
                allSkills.append("<tr><td> \n")
                for (skill in skills!!) {
                    allSkills.append(skill.itemDetail)
                    if (endEntity?.otherId != skill.otherId) {
                        allSkills.append(",")
                    }
                }
                allSkills.append("</td></tr>")

                val oldChar0x = "#Skills#"
                val newChar0x = "<span style=\"font-weight:600\">$allSkills</span>"
                tempLate = tempLate.replace(oldChar0x, newChar0x)
            }



            var oldData = " <div id=\"experience\">"
            var newData = " <div id=\"experience\" style=\"display: none;\">"
            if (!experiences.isNullOrEmpty()) {
                val stringBuilder2 = StringBuilder()

                for (i in experiences!!) {
                    stringBuilder2.append("<div>")
                    stringBuilder2.append("\n<h3 style=\"color:black\"><b>")
                    stringBuilder2.append(i.organizationName)
                    stringBuilder2.append("</b></h3>")
                    stringBuilder2.append("\n<p style=\"color:black;font-weight:600;\">")
                    stringBuilder2.append(i.designation)
                    stringBuilder2.append("</p>")
                    stringBuilder2.append("\n<p style=\"color:black;font-weight:600;\">Duration - ")
                    stringBuilder2.append(i.fromDate)
                    stringBuilder2.append(" - ")
                    stringBuilder2.append(i.toDate)
                    stringBuilder2.append("</b></p>")
                    stringBuilder2.append("\n<p  style=\"color:black;font-weight:600;\">")
                    stringBuilder2.append(i.role)
                    stringBuilder2.append("</p>")
                    stringBuilder2.append("\n</div>")
                }
                // This uses the same swap as the declaration. An empty list hides the section tag;
                // otherwise the search text becomes the #Experience# token and is replaced by the
                // built entries.
                oldData = "#Experience#"
                newData =
                    stringBuilder2.toString()
            }
            tempLate = tempLate.replace(oldData, newData)

            var oldData2 = "<div id=\"education\">"
            var newData2 = "<div id=\"education\" style=\"display: none;\">"
            if (!educations.isNullOrEmpty()) {
                val stringBuilder3 = StringBuilder()
                for (j in educations!!) {

                    // graduatedOrPost 0 gives a percentage suffix; null or any other value gives
                    // CGPA. For example, "8.2" with 1 renders "8.2 CGPA", and "76" with 0 renders
                    // "76 %".
                    val grade = (if (j.graduatedOrPost == null) {
                        " CGPA"
                    } else if (j.graduatedOrPost!! == 0) {
                        " %"
                    } else {
                        " CGPA"
                    })

                    stringBuilder3.append("<div >")
                    stringBuilder3.append("\n<h3 style=\"color:black\"><b>")
                    stringBuilder3.append(j.universityOrBoard)
                    stringBuilder3.append("</b></h3>")
                    stringBuilder3.append("\n<p  style=\"color:black;font-weight:600;\">")
                    stringBuilder3.append(j.instituteName)
                    stringBuilder3.append(" - " + j.degreeOrCourseName)
                    stringBuilder3.append("</b></p> <p class=\"education\"  style=\"color:black;font-weight:600;\">Grades - " + "<b style=\"color:#000\">" + j.percentageOrCgpa + grade + "</b>" + "</p >")
                    stringBuilder3.append("\n<p  style=\"color:black;font-weight:600;\">Year of passing : <b>")
                    stringBuilder3.append(j.yearOfPassing)
                    stringBuilder3.append("</b>")
                    stringBuilder3.append("\n</div>")
                }
                // The education section is filled or hidden with the same token-or-tag swap.
                oldData2 = "#Education#"
                newData2 =
                    stringBuilder3.toString()
            }

            tempLate = tempLate.replace(oldData2, newData2)

            var oldData3 = "<div id=\"project\">"
            var newData3 = "<div id=\"project\" style=\"display: none;\">"
            if (!projects.isNullOrEmpty()) {
                val stringBuilder4 = StringBuilder()

                for (k in projects!!) {
                    stringBuilder4.append("<div>")
                    stringBuilder4.append("\n<p style=\"color:black;font-weight:bold;\"><b>")
                    stringBuilder4.append(k.projectTitle)
                    stringBuilder4.append("</b></p>")
                    stringBuilder4.append("\n<p style=\"color:black;font-weight:600;\"> <b> <span>Duration - </span> </b>")
                    stringBuilder4.append(k.projectFrom)
                    stringBuilder4.append(" - ")
                    stringBuilder4.append(k.projectTo)
                    stringBuilder4.append("</p>")
                    stringBuilder4.append("\n<p> <b><span  style=\"color:black;font-weight:600;\">Team Size - </span><b>")
                    stringBuilder4.append(k.projectTeamSize)
                    // A team size of 4 renders as "4 person".
                    stringBuilder4.append(" person</b></p>\n")
                    stringBuilder4.append("<p  style=\"color:black;font-weight:600;\">\n")
                    stringBuilder4.append(k.projectDesc)
                    stringBuilder4.append("</p>")
                    stringBuilder4.append("\n</div>")

                }
                // The project section is filled or hidden with the same token-or-tag swap.
                oldData3 = "#Projects#"
                newData3 =
                    stringBuilder4.toString()
            }
            tempLate = tempLate.replace(oldData3, newData3)



            // The search tag keeps the leading space used in the template's achievements div.
            var oldData7 = " <div id=\"achievements\">"
            var newData7 = " <div id=\"achievements\" style=\"display: none;\">"

            if (!achievements.isNullOrEmpty()) {
                val clubActivity = StringBuilder()
                for (k in achievements!!) {
                    clubActivity.append("<div>")
                    clubActivity.append("<p style=\"color:black;font-weight:600;\">")
                    clubActivity.append(k.itemDetail)
                    clubActivity.append("</p>")
                    clubActivity.append("</div>")
                }

                // Each achievement becomes its own div with one paragraph, with no separators
                // between them.
                oldData7 = "#Achievements#"
                newData7 =
                    clubActivity.toString()
            }
            tempLate = tempLate.replace(oldData7, newData7)




            var oldData8 = "<div id=\"references\">"
            var newData8 = "<div id=\"references\" style=\"display: none;\">"

            if (!this.references.isNullOrEmpty()) {
                val stringBuilder5 = StringBuilder()
                val referenceList2 = this.references!!.iterator()
                while (referenceList2.hasNext()) {
                    val referenceEntity = referenceList2.next() as ReferenceEntity
                    stringBuilder5.append("<div class=\"job\">")
                    stringBuilder5.append("\n<p style=\"color:black;font-weight:600;\"><b><span >Name - </span></b>")
                    stringBuilder5.append(referenceEntity.referenceName)
                    stringBuilder5.append("</p>")
                    stringBuilder5.append("\n")
                    stringBuilder5.append("<p style=\"color:black;font-weight:600;\"><b><span>Company - </span></b>")
                    stringBuilder5.append(referenceEntity.refOrganization + " - " + referenceEntity.refDesignation)
                    stringBuilder5.append("</p>")
                    stringBuilder5.append("\n")
                    stringBuilder5.append("<p style=\"color:black;font-weight:600;\"><b><spa>Email - </span></b>")
                    stringBuilder5.append(referenceEntity.refEmail)
                    stringBuilder5.append("</p>")
                    stringBuilder5.append("\n")
                    stringBuilder5.append("<p style=\"color:black;font-weight:600;\"><b><span>Phone : </span></b>")
                    stringBuilder5.append(referenceEntity.refPhoneNumber)
                    stringBuilder5.append("</p>")
                    stringBuilder5.append("\n")
                    stringBuilder5.append("</div>")
                }
                // The references section is filled or hidden with the same token-or-tag swap.
                oldData8 = "#References#"
                newData8 =
                    stringBuilder5.toString()
            }
            tempLate = tempLate.replace(oldData8, newData8)


            Log.i("Stringaaaaa", "resume1: " + tempLate.length)
            tempLate
        } catch (e4: Exception) {
            e4.printStackTrace()
            // null is the only failure signal. Callers cannot tell which field caused it, only
            // that no HTML was produced.
            null
        }
    }
}
