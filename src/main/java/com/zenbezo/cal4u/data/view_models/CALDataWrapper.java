/*
 * Holder that carries a data value or an error, never both: setData and setError call clear first,
 * so setting one wipes the other. Passing null to setData leaves both empty.
 */
package com.zenbezo.cal4u.data.view_models;

import com.zenbezo.cal4u.network.error.CALErrorData;

public class CALDataWrapper<T>
{
    private CALErrorData error;
    private T data;
    public final void clear()
    {
        this.error = null;
        this.data = null;
    }
    public void setData(T data)
    {
        clear();
        this.data = data;
    }
    public void setError(CALErrorData error)
    {
        clear();
        this.error = error;
    }
    public T getData()
    {
        return this.data;
    }
    public CALErrorData getError()
    {
        return this.error;
    }
}
