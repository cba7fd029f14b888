/*
 * Sends a PUT request that turns pet finding on or off for one device. The outcome becomes one of
 * four listener calls: open success, open fail, close success or close fail. The caller's isOpen
 * flag picks the open or close pair in every callback. prepareHelperNext fires before the request
 * and donehelperNext fires from its finish callback, so a caller can show and hide progress around
 * it. Listeners left unset make their event silent.
 */
package com.cyrero.locationlibrary.helper;

import com.cyrero.locationlibrary.bean.PetFindParam;
import com.xnet.xnet2.core.ServerError;
import com.xnet.xnet2.core.Xhelper;
import com.xnet.xnet2.impl.XNormalCallback;

import org.xutils.common.Callback;

class PetFindServerHelper extends BaseHelper
{
    private OnPetFindOpenSuccessListener onPetFindOpenSuccessListener;
    private OnPetFindOpenFailListener onPetFindOpenFailListener;
    private OnPetFindCloseSuccessListener onPetFindCloseSuccessListener;
    private OnPetFindCLoseFailListener onPetFindCLoseFailListener;

    public void controlPetFinding(String deviceId, boolean sync, boolean isOpen)
    {
        // isOpen goes out as 1 or 0, and sync is passed through unchanged.
        PetFindParam petFindParam = new PetFindParam(isOpen ? 1 : 0, sync);

        prepareHelperNext();

        // For a device id of "7f2a", the path becomes "device/7f2a/settings".
        String uri = String.format("device/%s/settings", deviceId);

        // The response type is ServerError, and its value is not read on success.
        new Xhelper<ServerError>().xUrl(uri).xParam(petFindParam).xPut(new XNormalCallback<ServerError>()
        {
            // A success with a body and a success without one lead to the same listener, so
            // callers need not care whether the server returned content.
            @Override
            public void successByValue(ServerError serverError)
            {
                if (isOpen)
                {
                    PetFindOpenSuccessNext();
                } else
                {
                    PetFindCloseSuccessNext();
                }
            }

            @Override
            public void successNoValue()
            {
                if (isOpen)
                {
                    PetFindOpenSuccessNext();
                } else
                {
                    PetFindCloseSuccessNext();
                }
            }

            // An app error and a server error are not told apart. Both lead to the fail listener
            // for the requested direction.
            @Override
            public void appError(Throwable throwable)
            {
                if (isOpen)
                {
                    PetFindOpenFailNext();
                } else
                {
                    PetFindCLoseFailNext();
                }
            }

            @Override
            public void serverError(ServerError serverError)
            {
                if (isOpen)
                {
                    PetFindOpenFailNext();
                } else
                {
                    PetFindCLoseFailNext();
                }
            }

            // A cancelled request reaches none of the four open or close listeners.
            @Override
            public void cancel(Callback.CancelledException cex)
            {

            }

            @Override
            public void finish()
            {
                donehelperNext();
            }
        });
    }

    /**
     * Each Next method checks its listener for null, so the helper works with any subset of
     * listeners set.
     */
    private void PetFindOpenSuccessNext()
    {
        if (null != onPetFindOpenSuccessListener)
        {
            onPetFindOpenSuccessListener.PetFindOpenSuccess();
        }
    }

    private void PetFindOpenFailNext()
    {
        if (null != onPetFindOpenFailListener)
        {
            onPetFindOpenFailListener.PetFindOpenFail();
        }
    }

    private void PetFindCloseSuccessNext()
    {
        if (null != onPetFindCloseSuccessListener)
        {
            onPetFindCloseSuccessListener.PetFindCloseSuccess();
        }
    }

    private void PetFindCLoseFailNext()
    {
        if (null != onPetFindCLoseFailListener)
        {
            onPetFindCLoseFailListener.PetFindCLoseFail();
        }
    }

    public void setOnPetFindCLoseFailListener(OnPetFindCLoseFailListener onPetFindCLoseFailListener)
    {
        this.onPetFindCLoseFailListener = onPetFindCLoseFailListener;
    }

    public void setOnPetFindCloseSuccessListener(OnPetFindCloseSuccessListener onPetFindCloseSuccessListener)
    {
        this.onPetFindCloseSuccessListener = onPetFindCloseSuccessListener;
    }

    public void setOnPetFindOpenFailListener(OnPetFindOpenFailListener onPetFindOpenFailListener)
    {
        this.onPetFindOpenFailListener = onPetFindOpenFailListener;
    }

    public void setOnPetFindOpenSuccessListener(OnPetFindOpenSuccessListener onPetFindOpenSuccessListener)
    {
        this.onPetFindOpenSuccessListener = onPetFindOpenSuccessListener;
    }

    public interface OnPetFindOpenSuccessListener
    {
        void PetFindOpenSuccess();
    }

    public interface OnPetFindOpenFailListener
    {
        void PetFindOpenFail();
    }

    public interface OnPetFindCloseSuccessListener
    {
        void PetFindCloseSuccess();
    }

    public interface OnPetFindCLoseFailListener
    {
        void PetFindCLoseFail();
    }
}
