/*
 * Stand-in for the face verification SDK's result: k() whether the person was verified, j() the
 * media of the run (c() the path of the face image), b() the error when not verified.
 */
package app.verify.model;

import java.io.Serializable;

public class ResultInfo implements Serializable {
    public final boolean success;
    public final Media media;
    public final b_2 error;

    public ResultInfo(boolean success, Media media, b_2 error) {
        this.success = success;
        this.media = media;
        this.error = error;
    }

    public boolean k() {
        return success;
    }

    public Media j() {
        return media;
    }

    public b_2 b() {
        return error;
    }

    public static class Media implements Serializable {
        public final String imagePath;

        public Media(String imagePath) {
            this.imagePath = imagePath;
        }

        public String c() {
            return imagePath;
        }
    }
}
