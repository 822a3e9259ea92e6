/*
 * Parse-stored object under the class name Enquiry, with typed access to its message, answer,
 * language, owner, answering user and skipped users.
 */
package de.telneto.askangel.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.parse.ParseUser;

/**
 * Logikobjekt um eine Anfrage Objekt zu generieren
 */
@ParseClassName("Enquiry")
public class Enquiry extends ParseObject {

    /**
     * Parse needs a public no-argument constructor for subclasses registered with ParseClassName.
     */
    public Enquiry(){
        super();
    }

    public String getAnswer(){
        return this.getString("answer");
    }

    public void  setAnswerUser(ParseUser user){
        this.put("answerUser", user);
    }

    public void  setAnswer(String v){
        this.put("answer", v);
    }

    public void setLang(String lang){
        this.put("lang", lang);
    }

    public String getMessage(){
        return this.getString("message");
    }

    public void setMessage(String v){
        this.put("message", v);
    }


    public void setOwner(ParseUser user){
        this.put("owner", user);
    }

    /**
     * ParseObject.add appends to the skipped array, so the same user added twice appears twice.
     */
    public void addSkippedUser(ParseUser user){
        this.add("skipped", user);
    }
}
