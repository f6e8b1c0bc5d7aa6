/*
 * Downloads remote configuration text. URLs are built from a decoded base string, fixed path parts
 * and a version name, read with downloadText, and parsed with Gson where a model is needed.
 * fetchInitConfig tries the @-versioned URL and then the v-prefixed one. getReleaseTag tries the
 * latest-release endpoint and then a tag file. The fetch methods log failures and return null
 * instead of throwing.
 */
package app.feed.remote;

import android.util.Base64;
import android.util.Log;

import app.ui.match.AppHelper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.galvalia.criczee.model.appmodel.AppInstallModel;
import com.galvalia.criczee.model.appmodel.TagModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.UnknownHostException;

public class RemoteConfigSource {

    /**
     * Reads install.min.js from the v-prefixed versioned URL; a download or parse failure is
     * logged and null returned.
     */
    public static AppInstallModel getAppInstallData(String tagName) {
        try {
            String response = downloadText(buildVersionUrl(tagName, "install.min.js"));
            Gson gson = new Gson();
            return gson.fromJson(response, AppInstallModel.class);
        } catch (Exception e) {
            AppHelper.logException("RemoteConfigSource", e, "getAppInstallData");
        }
        return null;
    }

    public static String fetchInitConfig(String tagName) {
        try {
            // The first attempt uses the @-versioned URL built by buildBackupUrl.
            return downloadText(buildBackupUrl(tagName, "init.min.js"));
        } catch (Exception e) {
            AppHelper.logException("RemoteConfigSource", e, "getInitFromRemote");
        }
        // Retry with the versioned URL when the first source fails
        try {
            // Reached only when the first attempt threw; a second failure returns null, which
            // getInit may then cache.
            return downloadText(buildVersionUrl(tagName, "init.min.js"));
        } catch (Exception e2) {
            AppHelper.logException("RemoteConfigSource", e2, "getInitFromBackupRemote");
        }
        return null;
    }

    public static String getConfigFromBackup(String tagName) {
        String s = null;
        try {
            // Despite the method name, this reads config.min.js from the v-prefixed URL built by
            // buildVersionUrl, not from buildBackupUrl.
            s = downloadText(buildVersionUrl(tagName, "config.min.js"));
        } catch (Exception e) {
            AppHelper.logException("RemoteConfigSource", e, "getConfigFromBackup");
        }
        return s;
    }

    public static String buildBackupUrl(String versionName,String fileName)
    {
        StringBuilder url=new StringBuilder(reverseBase64Decode("==wLod2L0VmbuIndpxWZkNnau4GZj9yL6MHc0RHa"))
                .append("example-owner")
                .append("/")
                .append("sample-repo")
                .append("@")
                .append(versionName)
                .append("/")
                .append(fileName);
        return url.toString();
    }

    public static String buildVersionUrl(String versionName,String fileName)
    {
        // For versionName "1.0.1" and fileName "config.min.js" this yields the decoded base
        // followed by "example-owner/sample-repo/v1.0.1/config.min.js".
        StringBuilder url=new StringBuilder(reverseBase64Decode("==wLt92YuQnblRnbvNmclNXdiVHa0l2ZucXYy9yL6MHc0RHa"))
                .append("example-owner")
                .append("/")
                .append("sample-repo")
                .append("/")
                .append("v")
                .append(versionName)
                .append("/")
                .append(fileName);
        return url.toString();
    }

    public static String buildReleaseUrl()
    {
        // Takes no version: it always points at "example-owner/sample-repo/releases/latest" under
        // the decoded base.
        StringBuilder url=new StringBuilder(reverseBase64Decode("=8ycvBXZy9SbvNmLiVHa0l2ZukGch9yL6MHc0RHa"))
                .append("example-owner")
                .append("/")
                .append("sample-repo")
                .append("/")
                .append("releases")
                .append("/")
                .append("latest");
        return url.toString();
    }
    public static TagModel getReleaseTag() {
        TagModel tagModel = null;
        try {
            String releaseUrl = buildReleaseUrl();
            String response = downloadText(releaseUrl);
            Gson gson=new Gson();
            // The response must be a JSON object; anything else throws, and the catch falls
            // through to the tag file.
            JsonObject jsonObject = gson.fromJson(response,JsonElement.class).getAsJsonObject();
            tagModel = new TagModel();
            String tagName = "1.0.1";
            long tagId = 1;
            if (jsonObject.has("tag_name")) {
                String code = jsonObject.get("tag_name").getAsString();
                // The first character is dropped, so "v1.0.2" becomes "1.0.2"; an empty tag_name
                // throws and leads to the fallback.
                tagName = code.substring(1);
                Log.i("RemoteConfigSource",code +" :: "+tagName);
            }
            if (jsonObject.has("name")) {
                // The release name must be whole-number text; a name such as "Release 2" throws
                // NumberFormatException and leads to the fallback.
                tagId= Long.valueOf(jsonObject.get("name").getAsString());
                Log.i("RemoteConfigSource","Tag Name" + tagId);

            }
            tagModel.setTagId(tagId);
            tagModel.setTagName(tagName);


        } catch (Exception e) {
            // UnknownHostException, typically raised with no network, is not logged; other
            // failures are.
            if (!(e instanceof UnknownHostException)) {
                AppHelper.logException("RemoteConfigSource", e,"getReleaseTag");
            }
            tagModel=null;
        }
        // A null tag means the release lookup failed, so the tag file on the master branch is
        // fetched and parsed directly as a TagModel.
        if(tagModel!=null)
            return tagModel;
        else
        {
            // Fall back to the tag file on the master branch
            String url=new StringBuilder(reverseBase64Decode("t92YuQnblRnbvNmclNXdiVHa0l2ZucXYy9yL6MHc0RHa"))
                    .append("/")
                    .append("example-owner")
                    .append("/")
                    .append("sample-repo")
                    .append("/")
                    .append("master")
                    .append("/")
                    .append("tag.min.js")
                    .toString();

            try{
                String response = downloadText(url);
                Gson gson=new Gson();
                return gson.fromJson(response,TagModel.class);

            }catch(Exception e){
                // Both branches return null; the check only keeps host-lookup failures out of the
                // log.
                if (e instanceof UnknownHostException) {
                    return null;
                }
                AppHelper.logException("RemoteConfigSource", e,"getTagFromRemote");
                return null;
            }
        }

    }

    /**
     * Reads the whole response line by line and appends "\n" after each line, so the result always
     * ends with a newline; bytes are read with the platform default charset. Failures surface as
     * IOException, including a malformed URL.
     */
    public static String downloadText(String url) throws IOException {
        URL oracle = new URL(url);
        // The try-with-resources closes the reader and the stream even when reading throws.
        try (BufferedReader in = new BufferedReader(
                new InputStreamReader(oracle.openStream()))) {
            StringBuilder completeFile = new StringBuilder();
            String inputLine;
            while ((inputLine = in.readLine()) != null)
                completeFile.append(inputLine).append("\n");
            return completeFile.toString();
        }
    }
    // Decodes a Base64 string that is stored in reverse order
    public static String reverseBase64Decode(String input){
        // The input is reversed before decoding, so stored strings must
        // be the reversed form of valid Base64.
        return new String(Base64.decode(new StringBuilder(input).reverse().toString(), Base64.DEFAULT));

    }
}
