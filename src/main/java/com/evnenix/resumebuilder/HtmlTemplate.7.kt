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

class HtmlTemplate : j() {


    @JvmField var personalInfo: ResumeListEntity? = null
    @JvmField var educations: List<EducationEntity>? = null
    @JvmField var experiences: List<WorkEntity>? = null
    @JvmField var projects: List<ProjectEntity>? = null
    @JvmField var references: List<ReferenceEntity>? = null
    @JvmField var achievements: List<OtherEntity>? = null
    @JvmField var skills: List<OtherEntity>? = null
    @JvmField var hobbies: List<OtherEntity>? = null


    // Fills an HTML template with the personal details, skills, hobbies, references,
    // experience, education, projects and achievements of a resume. Sections without
    // data are hidden; any failure yields an empty string.
    fun fillTemplate5(str: String): String {
        // Stays empty unless the whole chain below completes, so any exception thrown in a step
        // makes the method return an empty string.
        var newTemplate = "";
        // Steps run in order on the growing string, and each replace hits every occurrence. Text
        // inserted by an earlier step is scanned by later ones, so an objective containing
        // "#YOUR_NAME#" would have that marker replaced too.
        try {
            newTemplate = str
                    .let {
                        // Empty sections are hidden by rewriting their exact opening tag. If the
                        // template's tag differs by even a space, nothing matches and the section
                        // stays visible.
                        if(!personalInfo?.objective.isNullOrEmpty()) it.replace("objective will be here", personalInfo?.objective!!)
                        else it.replace("<div class=\"main-text\" id=\"objective\">", "<div class=\"main-text\" id=\"objective\" style=\"display: none;\">")
                    }
                    .let {
                        if(!personalInfo?.declaration.isNullOrEmpty()) it.replace("declaration will be here", personalInfo?.declaration!!)
                        else it.replace("<div class=\"footer\" id=\"declaration\">", "<div class=\"footer\" id=\"declaration\" style=\"display: none;\">")
                    }
                    .let {
                        // Default when there is no usable photo: the profile block is hidden with
                        // visibility, which keeps its layout space, unlike display: none.
                        var findProfile = "<div class=\"profile\">"
                        var replaceProfile = "<div class=\"profile\" style=\"visibility: hidden;\">"
                        if (!personalInfo?.photoUrl.isNullOrEmpty()){
                            // Embed the photo as a base64 data URI
                            val photo = personalInfo?.photoUrl?.replace("file://", "")
                            // Returns null for an unreadable or missing file. compress is then
                            // skipped, the stream stays empty and encodes to "", so the hide
                            // branch below is kept.
                            val bitmap = BitmapFactory.decodeFile(photo)
                            val stream = ByteArrayOutputStream()
                            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                            val byteArray = stream.toByteArray()
                            val reqPhotoURLb64 = Base64.encodeToString(byteArray, Base64.DEFAULT)
                            if(reqPhotoURLb64.isNotEmpty()){
                                // Only with a non-empty encoding is the profile div left alone and
                                // the image placeholder replaced by the data URI.
                                findProfile = "{IMAGE_PLACEHOLDER}"
                                replaceProfile = "data:image/bmp;base64,$reqPhotoURLb64"
                            }
                        }
                        it.replace(findProfile,replaceProfile)
                    }
                    .replace("#YOUR_NAME#", personalInfo?.name?:"")
                    .let {
                        if(!personalInfo?.designation.isNullOrEmpty()) it.replace("#PROFESSION#", personalInfo?.designation!!)
                        else it.replace("<h3>#PROFESSION#</h3>", "")
                    }
                    .let {
                        // Unlike the checks around it, this one uses !!, so a null personalInfo or
                        // null email throws here and the result becomes empty.
                        if(personalInfo?.email!!.isNotEmpty()) it.replace("#name@yourdomain.com#", personalInfo?.email!!)
                        else it.replace("<li id=\"email\">", "<li id=\"email\" style=\"display: none;\">")
                    }
                    .let {
                        // Same as email: a null phone number throws instead of hiding the item.
                        if(personalInfo?.phoneNumber!!.isNotEmpty()) it.replace("#CONTACT_NO#", personalInfo?.phoneNumber!!)
                        else it.replace("<li id=\"conatc_no\">", "<li id=\"conatc_no\" style=\"display: none;\">")
                    }
                    .let {
                        if(!personalInfo?.address.isNullOrEmpty()) it.replace("#Address#", personalInfo?.address!!)
                        else it.replace("<li id=\"add\">", "<li id=\"add\" style=\"display: none;\">")
                    }
                    .let {
                        if(!personalInfo?.dateOfBirth.isNullOrEmpty()) it.replace("#Dob#", personalInfo?.dateOfBirth!!)
                        else it.replace("<li id=\"dob\">", "<li id=\"dob\" style=\"display: none;\">")
                    }
                    .let {
                        // 0 maps to "Male", 1 to "FeMale", and any other non-null value to
                        // "Other".
                        if(personalInfo?.gender != null) it.replace("#Gender#", if(personalInfo?.gender == 0) "Male" else if(personalInfo?.gender == 1) "FeMale" else "Other")
                        else it.replace("<li id=\"gender\">", "<li id=\"gender\" style=\"display: none;\">")
                    }
                    .let {
                        if(!personalInfo?.nationality.isNullOrEmpty()) it.replace("#Nationality#", personalInfo?.nationality!!)
                        else it.replace("<li id=\"nationality\">", "<li id=\"nationality\" style=\"display: none;\">")
                    }
                    .let {
                        // 0 maps to "Married"; every other non-null value maps to "UnMarried".
                        if(personalInfo?.maritalStatus != null) it.replace("#Marital Status#", if(personalInfo?.maritalStatus == 0) "Married" else "UnMarried")
                        else it.replace("<li id=\"mstatus\">", "<li id=\"mstatus\" style=\"display: none;\">")
                    }
                    .let {
                        if(!personalInfo?.knownLanguage.isNullOrEmpty()) it.replace("#Languages#", personalInfo?.knownLanguage!!)
                        else it.replace("<li id=\"lang\">", "<li id=\"lang\" style=\"display: none;\">")
                    }
                    .let {
                        if (!skills.isNullOrEmpty()) {
                            val str = StringBuilder()
                            //its an entity model list
                            skills!!.let{skillsList ->
                                str.append("<div><p>\n")
                                // The comma is left off any item whose otherId equals the last
                                // item's, so items sharing that id also lose their separator. With
                                // ids 1, 2, 3 and details A, B, C the output is "A,B,C".
                                val lastSkill = skillsList.last()
                                for (skill in skillsList){
                                    str.append((
                                            skill.itemDetail +
                                                    if(lastSkill.otherId == skill.otherId) "" else ","))
                                }
                                str.append("\n</p></div>")
                                it.replace("#Skills#", str.toString())
                            }
                        }else it.replace("<div class=\"main-text\" id=\"skill\">", "<div class=\"main-text\" id=\"skill\" style=\"display: none;\">")
                    }
                    .let {
                        // Only an empty, non-null list hides this section. A null list falls to
                        // the else branch, where hobbies!! throws and empties the result.
                        if (hobbies?.size == 0) {
                            it.replace("<div class=\"main-text\" id=\"hobby\">", "<div class=\"main-text\" id=\"hobby\" style=\"display: none;\">")
                        } else {
                            val str = StringBuilder()
                            // Same last-otherId rule as skills, but without the wrapping div and
                            // paragraph.
                            val lastHobby = hobbies?.last()
                            for (hobby in hobbies!!){
                                str.append((
                                        hobby.itemDetail +
                                                if(lastHobby?.otherId == hobby.otherId) "" else ","))
                            }
                            it.replace("#Hobby#", str.toString())
                        }
                    }
                    .let {
                        if (!references.isNullOrEmpty()) {
                            val str = StringBuilder()
                            references!!.let{referencesList ->
                                for (reference in referencesList){
                                    // One block per reference, in list order.
                                    str.append("<div class=\"job\">\n"+
                                            "<p style=\"color:black\" > <b><span  style=\"color:black\">Name \t- </span> </b> "+ reference.referenceName +"</p>\n" +
                                            "<p  style=\"color:black\"><b><span style=\"color:black\">Company - </span></b> " + reference.refOrganization + " - " + reference.refDesignation + "</p>\n" +
                                            "<p  style=\"color:black\"> <b><span  style=\"color:black\">Email - </span></b>"+ reference.refEmail +"</p>\n" +
                                            "<p  style=\"color:black\"><b><span  style=\"color:black\">Phone - </span> </b>"+ reference.refPhoneNumber +"</p>\n" +
                                            "</div>")
                                }
                                it.replace("#References#", str.toString())
                            }
                        }else it.replace("<div class=\"main-text\" id=\"references\">", "<div class=\"main-text\" id=\"references\" style=\"display: none;\">")
                    }
                    .let {
                        if (!experiences.isNullOrEmpty()) {
                            val str = StringBuilder()
                            experiences!!.let{experienceList ->
                                for (experience in experienceList){
                                    // Dates are printed as stored, joined by " - ".
                                    str.append("<div class=\"job\"> <div>\n"+
                                            "<h3  style=\"color:black;word-break: break-all;\"> <b>" + experience.organizationName+"</b></h3>\n" +
                                            "<p style=\"color:black;word-break: break-all;\">"+ experience.designation+"</p>\n" +
                                            "<p><b>Duration  "+ experience.fromDate +" - " + experience.toDate + "</b></p>\n" +
                                            "</div>" +
                                            "<p style=\"color:black\">"+ experience.role+"</p>\n" +
                                            "</div>")
                                }
                                it.replace("#Experience#", str.toString())
                            }
                        }else it.replace("<div class=\"main-text\" id=\"experience\">", "<div class=\"main-text\" id=\"experience\" style=\"display: none;\">")
                    }
                    .let {
                        if (!educations.isNullOrEmpty()) {
                            val str = StringBuilder()
                            educations!!.let{educationList ->
                                for (education in educationList){
                                    // graduatedOrPost 0 gives a " %" suffix and any other value
                                    // gives " CGPA". For example, 85 with 0 prints "85 %" and 8.2
                                    // with 1 prints "8.2 CGPA".
                                    val percentageOrCgpa = if(education.graduatedOrPost == 0) " %" else  " CGPA"
                                    str.append("<div class=\"job\"><div><h3  style=\"color:black;word-break: break-all;\"> <b>"
                                            + education.universityOrBoard+"</b></h3>\n<p style=\"color:black;word-break: break-all;\">" +
                                            education.instituteName+" - "+education.degreeOrCourseName+"</b></p> " +
                                            "<p class=\"education\" >Grades - <b style=\"color:#000\">" +
                                            education.percentageOrCgpa+percentageOrCgpa+"</b></p>\n" +
                                            "<p style=\"color:black\">Year of passing : <b>" +
                                            education.yearOfPassing + "</b></h3>\n" +
                                            "</div></div>")
                                }
                                it.replace("#Education#", str.toString())
                            }
                        }else it.replace("<div class=\"main-text\" id=\"education\">", "<div class=\"main-text\" id=\"education\" style=\"display: none;\">")
                    }
                    .let {
                        if (!projects.isNullOrEmpty()) {
                            val str = StringBuilder()
                            projects!!.let{projectList ->
                                for (project in projectList){
                                    str.append("<div class=\"job\">\n" +
                                            "<div>\n" +
                                            "<h3  style=\"color:black;word-break: break-all;\"><b>" + project.projectTitle+ "</b></h3>\n" +
                                            "<p style=\"color:black;word-break: break-all;\">"+ project.projectRole+"</b></p>" +
                                            "<p>Duration : "+ project.projectFrom +" - " + project.projectTo + "</b></p>\n" +
                                            "<p style=\"color:black;\">Team Size - " + project.projectTeamSize+ "</b></p>" +
                                            "</div> <p style=\"color:black;word-break: break-all;\">"+ project.projectDesc+"</p>" +
                                            "</div>")
                                }
                                it.replace("#Projects#", str.toString())
                            }
                        }else it.replace("<div class=\"main-text\" id=\"project\">", "<div class=\"main-text\" id=\"project\" style=\"display: none;\">")
                    }
                    .let {
                        // Each achievement becomes its own paragraph with no separator.
                        if (!achievements.isNullOrEmpty()) {
                            val str = StringBuilder()
                            achievements!!.let{achievementList ->
                                for (achievement in achievementList){
                                    str.append(
                                            "<p>"+ achievement.itemDetail  + "</p>")
                                }
                                it.replace("#Achievements#", str.toString())
                            }
                        }else it.replace("<div class=\"main-text\" id=\"achievements\">", "<div class=\"main-text\" id=\"achievements\" style=\"display: none;\">")
                    }
        }
        catch (e: Exception){
            // The error is only logged, and the empty string from the start is returned.
            e.printStackTrace()
        }


        return newTemplate;
    }

}
